package im.zico.fancy.api.model;

/**
 * The OAuth token pair the xauth login hands out. It is stored in Hawk under "token".
 */
public class AccessToken {
    private String token;
    private String secret;

    public AccessToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }
}
