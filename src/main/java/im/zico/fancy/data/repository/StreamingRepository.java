/*
 * Relays streaming events from StreamingApi and caches any status an event carries before passing
 * the event on.
 */
package im.zico.fancy.data.repository;

import im.zico.fancy.api.model.StreamingEvent;
import im.zico.fancy.data.repository.local.FancyLocalDataSource;
import im.zico.fancy.data.repository.remote.StreamingApi;

import io.reactivex.Observable;

import javax.inject.Singleton;

@Singleton
public class StreamingRepository {
    private StreamingApi streamingApi;
    private FancyLocalDataSource localDataSource;

    public StreamingRepository(StreamingApi streamingApi, FancyLocalDataSource localDataSource) {
        this.streamingApi = streamingApi;
        this.localDataSource = localDataSource;
    }

    public Observable<StreamingEvent> streaming() {
        return streamingApi.streaming().map(streamingEvent -> {
            if (streamingEvent.object != null) {
                // blockingGet makes the cache write finish on the stream's thread before the event
                // is emitted. A caching error is thrown inside map and ends the stream.
                localDataSource.cacheStatus(streamingEvent.object, true).blockingGet();
            }
            return streamingEvent;
        });
    }
}
