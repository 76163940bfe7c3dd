/*
 * Opens a long-lived streaming response and turns it into an Observable of StreamingEvent, reading
 * the body line by line and parsing each line as JSON. When the stream fails it is reopened
 * through retry, so subscribers see one continuing event sequence until it completes normally or
 * the retries run out.
 */
package im.zico.fancy.data.repository.remote;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import im.zico.fancy.api.StreamingApiService;
import im.zico.fancy.api.model.StreamingEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.ResponseBody;

import okio.BufferedSource;

@Singleton
public class StreamingApi {

    private StreamingApiService streamingApiService;

    public StreamingApi(StreamingApiService streamingApiService) {
        this.streamingApiService = streamingApiService;
    }

    public Observable<StreamingEvent> streaming() {
        return streamingApiService.streaming()
                .flatMap(new Function<ResponseBody, ObservableSource<StreamingEvent>>() {
                    @Override
                    public ObservableSource<StreamingEvent> apply(ResponseBody responseBody) throws Exception {
                        Log.d("DEBUG", "Streaming: ");
                        final BufferedSource source = responseBody.source();
                        // Each non-empty line of the stream is one JSON event. The body is closed
                        // when the stream ends, fails or is disposed, which also ends a blocked read.
                        return Observable.create(emitter -> {
                            emitter.setCancellable(responseBody::close);
                            try {
                                // isDisposed is checked before each read, so the loop stops once
                                // the subscriber leaves. exhausted() blocks until more data
                                // arrives or the body ends.
                                while (!emitter.isDisposed() && !source.exhausted()) {
                                    String event = source.readUtf8Line();
                                    if (!TextUtils.isEmpty(event)) {
                                        // A line that is not valid JSON throws from here.
                                        // Observable.create turns that into an error which, like
                                        // an IOException, triggers the retry below.
                                        StreamingEvent streamingEvent = JSON.parseObject(event, StreamingEvent.class);
                                        emitter.onNext(streamingEvent);
                                    }
                                }
                                emitter.onComplete();
                            } catch (IOException e) {
                                // tryOnError drops the error when the emitter is already disposed,
                                // which happens when closing the body during cancellation breaks
                                // the pending read.
                                emitter.tryOnError(e);
                            }
                        });
                    }
                })
                .retry(1000);
    }

}
