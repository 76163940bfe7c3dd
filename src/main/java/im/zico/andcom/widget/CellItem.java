/*
 * A list-row view: it inflates a fixed layout holding primary and secondary texts, a value label
 * and an icon, and fills them from XML attributes or code. The constructors first load the field
 * values, then init inflates the layout and pushes each field through its public setter. After
 * that, the setters update both the field and the matching child view. Each setter also decides
 * whether its view is shown, hidden, or kept but invisible.
 */
package im.zico.andcom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import im.zico.andcom.R;
import im.zico.andcom.utils.DimenUtil;

public class CellItem extends RelativeLayout {
  private LayoutInflater mInflator;
  private String mPrimaryText;
  private String mSecondaryText;
  private int mValueTextColor;
  private int mValueTextSize;
  private String mValueText;
  private Drawable mValueBackground;
  private Drawable mIcon;
  private String mPlaceholder;

  private TextView mPrimaryTextView;
  private TextView mSecondaryTextView;
  private TextView mValueTextView;
  private ImageView mIconView;

  /**
   * Uses the same value color and size as the XML path, but texts, icon and value background stay
   * null, and clickability and the touch-feedback background are not set.
   */
  public CellItem(Context context) {
    super(context);
    mInflator = LayoutInflater.from(context);
    // The same defaults as a cell from XML without these attributes.
    mValueTextColor = Color.GRAY;
    mValueTextSize = DimenUtil.dp2px(14);
    init();
  }

  public CellItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CellItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mInflator = LayoutInflater.from(context);

    TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CellItem, defStyleAttr, 0);
    mPrimaryText = styledAttrs.getString(R.styleable.CellItem_primaryText);
    mSecondaryText = styledAttrs.getString(R.styleable.CellItem_secondaryText);
    mValueText = styledAttrs.getString(R.styleable.CellItem_valueText);
    mValueBackground = styledAttrs.getDrawable(R.styleable.CellItem_valueBackground);
    mValueTextColor = styledAttrs.getColor(R.styleable.CellItem_valueTextColor, Color.GRAY);
    mValueTextSize = styledAttrs.getDimensionPixelSize(R.styleable.CellItem_valueTextSize, DimenUtil.dp2px(14));
    mIcon = styledAttrs.getDrawable(R.styleable.CellItem_hintIcon);
    mPlaceholder = styledAttrs.getString(R.styleable.CellItem_placeholder);

    setClickable(true);
    // The theme's selectableItemBackground gives the cell press feedback; -1 marks an unresolved
    // attribute, and then the background is left as it was.
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[] { R.attr.selectableItemBackground });
    int bgId = a.getResourceId(0, -1);
    if (bgId != -1) {
      setBackgroundResource(bgId);
    }
    a.recycle();

    styledAttrs.recycle();
    // init must run last: the setters it calls write into child views, and those view fields are
    // only filled once the layout is inflated.
    init();
  }

  private void init() {
    // With attachToRoot true, the layout's children are added to this cell and the cell itself is
    // returned, so the lookups below search its children.
    View rootView = mInflator.inflate(R.layout.uikit_cell_item, this, true);
    mPrimaryTextView = (TextView) rootView.findViewById(R.id.cvi_primary);
    mSecondaryTextView = (TextView) rootView.findViewById(R.id.cvi_secondary);
    mValueTextView = (TextView) rootView.findViewById(R.id.cvi_value);
    mIconView = (ImageView) rootView.findViewById(R.id.cvi_icon);

    mValueTextView.setTextColor(mValueTextColor);
    mValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mValueTextSize);

    setPrimaryText(mPrimaryText);
    setSecondaryText(mSecondaryText);
    setValueText(mValueText);
    setIcon(mIcon);
  }

  public String getPrimaryText() {
    return mPrimaryText;
  }

  public void setPrimaryText(String primaryText) {
    mPrimaryText = primaryText;
    // A null text only clears the field; the view keeps showing whatever it showed before.
    if (mPrimaryText != null) {
      mPrimaryTextView.setText(mPrimaryText);
    }
  }

  public String getSecondaryText() {
    return mSecondaryText;
  }

  public void setSecondaryText(String secondaryText) {
    mSecondaryText = secondaryText;
    // Null hides the line with GONE, so it takes no room in the layout.
    if (mSecondaryText != null) {
      mSecondaryTextView.setText(mSecondaryText);
      mSecondaryTextView.setVisibility(VISIBLE);
    } else {
      mSecondaryTextView.setVisibility(GONE);
    }
  }

  public String getValueText() {
    // Never returns null: an unset value reads as empty.
    return mValueText != null ? mValueText : "";
  }

  public void setValueText(String valueText) {
    mValueText = valueText;
    // Null and "" both count as empty; INVISIBLE keeps the value's space in the layout, unlike the
    // GONE used for the secondary text and icon.
    if (!TextUtils.isEmpty(valueText)) {
      mValueTextView.setVisibility(VISIBLE);
      mValueTextView.setText(mValueText);
      // The valueBackground drawable is applied again on each non-empty value and may be null.
      mValueTextView.setBackground(mValueBackground);
    } else {
      mValueTextView.setVisibility(INVISIBLE);
    }
  }

  public Drawable getIcon() {
    return mIcon;
  }

  public void setIcon(Drawable icon) {
    mIcon = icon;
    if (mIcon != null) {
      mIconView.setImageDrawable(mIcon);
      mIconView.setVisibility(VISIBLE);
    } else {
      mIconView.setVisibility(GONE);
    }
  }
}
