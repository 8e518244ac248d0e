/*
 * Shows a modal loading box with a spinning image and a tip text, and serves as the framework's
 * Prompt. The constructor inflates the layout and starts the animation, onStart starts it again on
 * each show, and setText or setMessage change the tip.
 */
package com.daltetia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.prompt.Prompt;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;

/**
 * 默认加载dialog，带旋转动画和提示文字
 *
 */
public class DefaultDialog extends Dialog implements Prompt {
  private TextView tipTextView;
  Animation loadingAnimation;
  ImageView loadingImage;

  public DefaultDialog(Context context) {
    super(context, R.style.loading_dialog);
    setContentView(R.layout.loading_dialog);

    LinearLayout layout = findViewById(R.id.dialog_view);

    loadingImage = findViewById(R.id.img);

    tipTextView = findViewById(R.id.tipTextView);//提示文字

    // load animation
    loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
    // 开始动画
    loadingImage.startAnimation(loadingAnimation);
    
    // Content is set again to the dialog_view root with fill-parent params so the loading box
    // stretches across the dialog window.
    this.setContentView(layout, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
  }

  @Override
  protected void onStart() {
    super.onStart();
    loadingImage.startAnimation(loadingAnimation);
  }

  public void setText(String text) {
    tipTextView.setText(text);
  }

  /**
   * Same as setText but returns the dialog so calls can be chained, e.g. new
   * DefaultDialog(ctx).setMessage(...).
   */
  public DefaultDialog setMessage(CharSequence message) {
    tipTextView.setText(message);
    return DefaultDialog.this;
  }

  @Override
  public boolean canShow() {
    // The prompt is allowed to show in every case.
    return true;
  }
}
