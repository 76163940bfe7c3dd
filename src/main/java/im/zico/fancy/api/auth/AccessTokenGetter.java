/*
 * Supplies the OAuth access token used for request signing, or null when there is none.
 */
package im.zico.fancy.api.auth;

import im.zico.fancy.api.model.AccessToken;

public interface AccessTokenGetter {
    AccessToken getToken();
}
