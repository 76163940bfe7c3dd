/*
 * Status subtype adding no fields; its type alone selects StatusGapViewBinder in the home list.
 */
package im.zico.fancy.biz.status.home;

import im.zico.fancy.api.model.Status;

public class StatusGap extends Status {
}
