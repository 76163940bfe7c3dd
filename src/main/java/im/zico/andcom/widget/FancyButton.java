/*
 * A centered button whose background and text color change with its pressed, focused and disabled
 * states. init first reads theme primary colors as defaults, then XML attributes. Many attributes
 * fall back to the value resolved just before them. setupBackground then builds three rounded,
 * bordered drawables into one state list. Last, a matching text ColorStateList is set. The states
 * table is shared, so row i of the background and row i of the text colors apply to the same
 * state.
 */
package im.zico.andcom.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import im.zico.andcom.R;
import im.zico.andcom.utils.DimenUtil;

public class FancyButton extends AppCompatButton {
  /**
   * Gray fallbacks used when the theme gives no primary colors; the disabled gray stays unless
   * overridden.
   */
  private int mNormalBackgroundColor = Color.parseColor("#777777");
  private int mPressedBackgroundColor = Color.parseColor("#666666");
  private int mDisabledBackgroundColor = Color.parseColor("#999999");
  private int mNormalBorderColor = 0;
  private int mPressedBorderColor = 0;
  private int mDisabledBorderColor = 0;
  private int mBorderWidth = DimenUtil.dp2px(1);
  private int mNormalTextColor = Color.WHITE;
  private int mPressedTextColor = Color.WHITE;
  private int mDisabledTextColor = Color.WHITE;
  private int mCornerRadius = DimenUtil.dp2px(2);
  /**
   * Order matters: state lists take the first row that matches, so pressed comes before focused
   * and both before plain enabled, while the last row matches any disabled button.
   */
  private int[][] states = new int[][] {
      new int[] { android.R.attr.state_enabled, android.R.attr.state_pressed},
      new int[] { android.R.attr.state_enabled, android.R.attr.state_focused},
      new int[] { android.R.attr.state_enabled},
      new int[] {-android.R.attr.state_enabled}
  };

  private StateListDrawable mStateBackground;

  public FancyButton(Context context) {
    super(context);
    init(context, null, 0);
  }

  public FancyButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public FancyButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  private void init(Context context, AttributeSet attrs, int defStyleAttr) {
    setGravity(Gravity.CENTER);

    TypedValue typedValue = new TypedValue();
    // Reads colorPrimary and colorPrimaryDark as the default normal and pressed backgrounds, each
    // falling back to the gray fields.
    TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] { R.attr.colorPrimary, R.attr.colorPrimaryDark });
    int primarySurfaceColor = a.getColor(0, mNormalBackgroundColor);
    int primarySurfaceDarkColor = a.getColor(1, mPressedBackgroundColor);
    a.recycle();

    TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.FancyButton, defStyleAttr, 0);
    mNormalBackgroundColor = styledAttrs.getColor(R.styleable.FancyButton_normalBackgroundColor, primarySurfaceColor);
    mPressedBackgroundColor = styledAttrs.getColor(R.styleable.FancyButton_pressedBackgroundColor, primarySurfaceDarkColor);
    mDisabledBackgroundColor = styledAttrs.getColor(R.styleable.FancyButton_disabledBackgroundColor, mDisabledBackgroundColor);
    mNormalTextColor = styledAttrs.getColor(R.styleable.FancyButton_normalTextColor, mNormalTextColor);
    // Pressed and disabled text colors default to the already-resolved normal color. For example,
    // with normal set to black and nothing else, all four rows are black.
    mPressedTextColor = styledAttrs.getColor(R.styleable.FancyButton_pressedTextColor, mNormalTextColor);
    mDisabledTextColor = styledAttrs.getColor(R.styleable.FancyButton_disabledTextColor, mNormalTextColor);
    mCornerRadius = styledAttrs.getDimensionPixelSize(R.styleable.FancyButton_cornerRadius, mCornerRadius);
    mNormalBorderColor = styledAttrs.getColor(R.styleable.FancyButton_normalBorderColor, mNormalBorderColor);
    // Borders chain the same way, so one normalBorderColor colors all three states.
    mPressedBorderColor = styledAttrs.getColor(R.styleable.FancyButton_pressedBorderColor, mNormalBorderColor);
    mDisabledBorderColor = styledAttrs.getColor(R.styleable.FancyButton_disabledBorderColor, mNormalBorderColor);
    mBorderWidth = styledAttrs.getDimensionPixelSize(R.styleable.FancyButton_borderWidth, mBorderWidth);

    styledAttrs.recycle();
    // Must follow the attribute reads, since it copies the color, border and radius fields into
    // new drawables.
    setupBackground();

    // Index-aligned with states: the focused row shares the pressed color, as it shares the
    // pressed drawable.
    int[] colors = new int[] {
        mPressedTextColor,
        mPressedTextColor,
        mNormalTextColor,
        mDisabledTextColor
    };
    setTextColor(new ColorStateList(states, colors));
  }

  private void setupBackground() {
    GradientDrawable normalDrawable = new GradientDrawable();
    normalDrawable.setColor(mNormalBackgroundColor);
    normalDrawable.setStroke(mBorderWidth, mNormalBorderColor);
    normalDrawable.setCornerRadius(mCornerRadius);

    GradientDrawable pressedDrawable = new GradientDrawable();
    pressedDrawable.setColor(mPressedBackgroundColor);
    pressedDrawable.setStroke(mBorderWidth, mPressedBorderColor);
    pressedDrawable.setCornerRadius(mCornerRadius);

    GradientDrawable disabledDrawable = new GradientDrawable();
    disabledDrawable.setColor(mDisabledBackgroundColor);
    disabledDrawable.setStroke(mBorderWidth, mDisabledBorderColor);
    disabledDrawable.setCornerRadius(mCornerRadius);

    mStateBackground = new StateListDrawable();
    // A focused but unpressed button also gets the pressed look, because rows 0 and 1 share one
    // drawable.
    mStateBackground.addState(states[0], pressedDrawable);
    mStateBackground.addState(states[1], pressedDrawable);
    mStateBackground.addState(states[2], normalDrawable);
    mStateBackground.addState(states[3], disabledDrawable);

    setBackgroundDrawable(mStateBackground);
  }
}
