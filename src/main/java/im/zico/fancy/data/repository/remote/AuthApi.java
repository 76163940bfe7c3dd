/*
 * Logs in with an email and password through the auth service and turns its plain-text reply into
 * an AccessToken holding a token and its secret. A reply that lacks either field becomes an error
 * on the returned Observable instead of a value.
 */
package im.zico.fancy.data.repository.remote;

import im.zico.fancy.api.XAuthService;
import im.zico.fancy.api.model.AccessToken;

import io.reactivex.Observable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Singleton;

@Singleton
public class AuthApi {

    private XAuthService authService;

    public AuthApi(XAuthService service) {
        authService = service;
    }

    public Observable<AccessToken> login(String email, String password) {
        return authService.xauth(email, password, "client")
                .map(result -> {
                    // For the reply "oauth_token=abc&oauth_token_secret=def" this captures "abc".
                    // The greedy group runs up to the last '&' in the reply.
                    Pattern tokenP = Pattern.compile("oauth_token=(.*)&");
                    // The secret is read through to the end of the reply ("def" in that example),
                    // so it must be the final field.
                    Pattern secretP = Pattern.compile("oauth_token_secret=(.*)$");
                    Matcher tokenM = tokenP.matcher(result);
                    Matcher secretM = secretP.matcher(result);

                    if (tokenM.find() && secretM.find()) {
                        return new AccessToken(tokenM.group(1), secretM.group(1));
                    }

                    // Throwing inside map ends the Observable with this error rather than emitting
                    // anything.
                    throw new RuntimeException("AccessToken not found in auth result");
                });
    }
}
