package im.zico.fancy.api.model;

/**
 * Gson model of a streaming event: the kind of event, the users involved and the related status.
 */
public class StreamingEvent {
    public String event;
    public String created_at;
    public User source;
    public User target;
    public Status object;
}
