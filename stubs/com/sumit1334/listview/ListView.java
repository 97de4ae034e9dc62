// Stand-in for the list view extension com.sumit1334.listview.ListView: rows of an image, a title
// and a subtitle in an arrangement, which raise LoadImage for their picture and LeftSwiped when
// swiped left.
package com.sumit1334.listview;

import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.VerticalArrangement;

public class ListView extends AndroidNonvisibleComponent {
  /** How far, in pixels, a touch must move left to count as a swipe. */
  private static final float SWIPE_DISTANCE = 100;
  private LinearLayout list;
  private int count;
  private boolean draggable;
  private String leftIcon = "";
  private String rightIcon = "";
  private boolean leftSwipeAble;
  private String leftSwipedText = "";
  private boolean reverseList;
  private boolean rightSwipeAble;
  private String rightSwipedText = "";
  private boolean showDivider;
  private int strokeColor;
  private int strokeWidth;
  private int swipeLeftLabelColor;
  private int swipeRightLabelColor;

  public ListView(ComponentContainer container) {
    super(container.$form());
  }

  /** Puts a new, empty list into the arrangement, in place of the one made before. */
  public void CreateListView(VerticalArrangement arrangement) {
    if (list != null) {
      ((ViewGroup) list.getParent()).removeView(list);
    }
    list = new LinearLayout(form);
    list.setOrientation(LinearLayout.VERTICAL);
    GradientDrawable divider = new GradientDrawable();
    divider.setColor(strokeColor);
    divider.setSize(0, strokeWidth);
    list.setDividerDrawable(divider);
    list.setShowDividers(showDivider ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
    count = 0;
    arrangement.$add(list);
  }

  /** Adds a row and raises LoadImage for its picture; ReverseList shows the newest row first. */
  public void AddItem(String image, String title, String subtitle, String extra) {
    int position = ++count;
    LinearLayout row = new LinearLayout(form);
    ImageView picture = new ImageView(form);
    LinearLayout texts = new LinearLayout(form);
    texts.setOrientation(LinearLayout.VERTICAL);
    TextView titleView = new TextView(form);
    titleView.setText(title);
    TextView subtitleView = new TextView(form);
    subtitleView.setText(subtitle);
    texts.addView(titleView);
    texts.addView(subtitleView);
    row.addView(picture);
    row.addView(texts);
    float[] downX = new float[1];
    row.setOnTouchListener((view, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        downX[0] = event.getX();
      } else if (event.getAction() == MotionEvent.ACTION_UP && leftSwipeAble && downX[0] - event.getX() > SWIPE_DISTANCE) {
        LeftSwiped(position);
      }
      return true;
    });
    list.addView(row, reverseList ? 0 : list.getChildCount());
    LoadImage(picture, position);
  }

  /** The position is the row's 1-based place in the order AddItem added it. */
  public void LeftSwiped(int position) {
    EventDispatcher.dispatchEvent(this, "LeftSwiped", position);
  }

  public void LoadImage(ImageView image, int index) {
    EventDispatcher.dispatchEvent(this, "LoadImage", image, index);
  }

  public void Draggable(boolean draggable) {
    this.draggable = draggable;
  }

  public void LeftIcon(String leftIcon) {
    this.leftIcon = leftIcon;
  }

  public void RightIcon(String rightIcon) {
    this.rightIcon = rightIcon;
  }

  public void LeftSwipeAble(boolean leftSwipeAble) {
    this.leftSwipeAble = leftSwipeAble;
  }

  public void LeftSwipedText(String leftSwipedText) {
    this.leftSwipedText = leftSwipedText;
  }

  public void ReverseList(boolean reverseList) {
    this.reverseList = reverseList;
  }

  public void RightSwipeAble(boolean rightSwipeAble) {
    this.rightSwipeAble = rightSwipeAble;
  }

  public void RightSwipedText(String rightSwipedText) {
    this.rightSwipedText = rightSwipedText;
  }

  public void ShowDivider(boolean showDivider) {
    this.showDivider = showDivider;
  }

  public void StrokeColor(int strokeColor) {
    this.strokeColor = strokeColor;
  }

  public void StrokeWidth(int strokeWidth) {
    this.strokeWidth = strokeWidth;
  }

  public void SwipeLeftLabelColor(int swipeLeftLabelColor) {
    this.swipeLeftLabelColor = swipeLeftLabelColor;
  }

  public void SwipeRightLabelColor(int swipeRightLabelColor) {
    this.swipeRightLabelColor = swipeRightLabelColor;
  }
}
