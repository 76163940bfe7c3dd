/*
 * Attaches one text watcher at construction that pushes the whole text into a publish subject
 * after each change. Callers subscribe through the getter.
 */
package im.zico.andcom.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * An EditText whose every change of text is sent, as the whole text, to the observable.
 */
public class RxEditText extends AppCompatEditText {

    /**
     * A publish subject replays nothing, so a subscriber gets only changes made after it
     * subscribes, not the current text.
     */
    private PublishSubject<String> textChanges;

    public RxEditText(Context context) {
        this(context, null);
    }

    public RxEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    public RxEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textChanges = PublishSubject.create();
        // Added after the super constructor, so text set from XML attributes there is not emitted.
        // Later setText calls are emitted.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textChanges.onNext(s.toString());
            }
        });
    }

    public Observable<String> getTextWatchObservable() {
        return textChanges;
    }
}
