/*
 * OkHttp interceptor that signs every outgoing request with OAuth 1.0 through the signpost
 * consumer, using whatever token the getter returns at that moment. Before each request it resets
 * the shared consumer's token, either to the current token or to null. It then signs the request
 * and passes it down the chain. A signing failure surfaces as an IOException, so OkHttp reports it
 * as a failed call.
 */
package im.zico.fancy.api.auth;

import im.zico.fancy.api.model.AccessToken;

import java.io.IOException;

import oauth.signpost.exception.OAuthException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer;
import se.akerfeldt.okhttp.signpost.SigningInterceptor;

public class SignatureInterceptor extends SigningInterceptor {

    /**
     * The same consumer handed to the superclass; its token is rewritten on every request, so it
     * carries state between calls.
     */
    private final OkHttpOAuthConsumer consumer;
    private final AccessTokenGetter tokenGetter;

    public SignatureInterceptor(OkHttpOAuthConsumer consumer, AccessTokenGetter getter) {
        super(consumer);
        this.consumer = consumer;
        this.tokenGetter = getter;
    }

    /**
     * Overridden so the token is refreshed from the getter before each signing, not fixed at
     * construction.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        if(tokenGetter != null && tokenGetter.getToken() != null) {
            AccessToken token = tokenGetter.getToken();
            consumer.setTokenWithSecret(token.getToken(), token.getSecret());
        } else {
            // Clearing matters because the consumer keeps its token between requests; without
            // this, a request made while the getter returns null would still be signed with the
            // last token.
            consumer.setTokenWithSecret(null, null);
        }

        // Sign the request
        Request signedRequest;
        try {
            // sign returns signpost's request wrapper; unwrap gives back the OkHttp Request
            // carrying the added OAuth header.
            signedRequest = (Request)this.consumer.sign(request).unwrap();
        } catch(OAuthException exception) {
            throw new IOException("Could not sign request", exception);
        }

        return chain.proceed(signedRequest);
    }
}
