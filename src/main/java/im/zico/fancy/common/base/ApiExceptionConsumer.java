/*
 * Rx error handler that turns IO failures into messages on an optional view. An ApiException
 * passes its own code and message, and any other IOException gives a fixed network message with
 * code 0.
 */
package im.zico.fancy.common.base;

import im.zico.fancy.api.ApiException;

import io.reactivex.functions.Consumer;

import java.io.IOException;

public class ApiExceptionConsumer implements Consumer<Throwable> {

    private MvpView view;

    public ApiExceptionConsumer() {
    }

    public ApiExceptionConsumer(MvpView view) {
        this.view = view;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (view != null) {
            // Errors that are not IOException are ignored, and so is every error when no view was
            // given.
            if (throwable instanceof IOException) {
                if (throwable instanceof ApiException) {
                    view.showMsg(((ApiException) throwable).getCode(), throwable.getMessage());
                } else {
                    view.showMsg(0, "Oops，网络好像有问题");
                }
            }
        }
    }
}
