/*
 * A prompt panel with an image, a message and a tappable action text. It is inflated from a
 * layout, and its message and action colors come from XML attributes. The action color defaults to
 * the theme accent color. Taps on the action are passed to an optional callback. The setters fill
 * each part and hide the message, action or drawable icon when it is empty.
 */
package im.zico.andcom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.zico.andcom.R;

public class PromptView extends LinearLayout {

  private ImageView picIv;
  private TextView messageTv;
  private TextView actionTv;
  private OnActionClickListener actionClickListener;

  interface OnActionClickListener {
    void onClick();
  }

  public PromptView(Context context) {
    this(context, null);
  }

  public PromptView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PromptView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedValue typedValue = new TypedValue();
    // With resolveRefs true, data holds the resolved color when colorAccent is a color; it is the
    // default action color.
    context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
    int accentColor = typedValue.data;

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PromptView, defStyleAttr, 0);
    int actionColor = a.getColor(R.styleable.PromptView_actionColor, accentColor);
    int messageColor = a.getColor(R.styleable.PromptView_messageColor, Color.LTGRAY);
    a.recycle();

    // Attaching to this view makes the layout's children its own, so findViewById below finds them
    // directly.
    LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    li.inflate(R.layout.view_prompt, this, true);
    picIv = (ImageView) findViewById(R.id.iv_prompt_image);
    messageTv = (TextView) findViewById(R.id.tv_prompt_message);
    actionTv = (TextView) findViewById(R.id.tv_prompt_action);

    // Custom color
    messageTv.setTextColor(messageColor);
    actionTv.setTextColor(actionColor);

    // Registered once; the field is read at click time, so a later setOnActionClickListener takes
    // effect without re-registering.
    actionTv.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (actionClickListener != null)
          actionClickListener.onClick();
      }
    });
  }

  public void setOnActionClickListener(OnActionClickListener listener) {
    this.actionClickListener = listener;
  }

  public void setPromptIcon(@DrawableRes int icon) {
    // Unlike the Drawable overload, this leaves visibility unchanged.
    picIv.setImageResource(icon);
  }

  public void setPromptIcon(Drawable icon) {
    picIv.setImageDrawable(icon);
    picIv.setVisibility(icon == null ? GONE : VISIBLE);
  }

  public void setPromptMessage(@NonNull String message) {
    messageTv.setText(message);
    // An empty message hides the line; null is not accepted here.
    messageTv.setVisibility(message.isEmpty() ? GONE : VISIBLE);
  }

  public void setPromptAction(@NonNull String action) {
    actionTv.setText(action);
    actionTv.setVisibility(action.isEmpty() ? GONE : VISIBLE);
  }
}
