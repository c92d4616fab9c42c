/*
 * Fills the window with a splash image read from assets, fades it from half to full opacity over
 * two seconds, then hands off to DBJump. The hand-off reads two manifest meta-data entries. SWITCH
 * is the key passed to startJump and falls back to the package name when empty. LUNCHVIEW names
 * the activity started only when DBJump reports a failure. The back key is swallowed, so the user
 * cannot dismiss the splash while it waits.
 */
package com.talletia.test.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.talletia.test.inner.JumpCallback;
import com.talletia.test.util.DBJump;

import java.io.IOException;
import java.io.InputStream;

public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 去掉Activity上面的状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		initView();
		initData();
	}

	private void initView() {
		// 设置自定义代码布局
		ImageView imageview = new ImageView(this);
		imageview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// FIT_XY stretches the image to fill the whole window, ignoring its aspect ratio.
		imageview.setScaleType(ImageView.ScaleType.FIT_XY);
		// 读取assets中的图片
		InputStream stream = null;
		// A missing or unreadable asset is only logged; the view stays empty, and the fade and
		// hand-off still run.
		try {
			// 获取输入流对象
			String image = "astart.jpg";
			stream = getAssets().open(image);
			// 创建drawable
			Drawable drawable = Drawable.createFromStream(stream, image);
			// 设置图片
			imageview.setImageDrawable(drawable);
		} catch (IOException e) {
			// 打印错误信息
			e.printStackTrace();
		} finally {
			// 关闭流
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		setContentView(imageview);

		// 添加动画-渐变动画

		AlphaAnimation alpha = new AlphaAnimation(0.5f, 1.0f);
		alpha.setFillAfter(false);
		alpha.setDuration(2000);
		alpha.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				jump2act();
			}
		});
		imageview.startAnimation(alpha);

	}

	private void jump2act() {
		try {
			ApplicationInfo applicationInfo = getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			final String className = applicationInfo.metaData
					.getString("LUNCHVIEW");
			String switchName = applicationInfo.metaData
					.getString("SWITCH");

			// 设置jump回调
			DBJump.getInstance().setOnJumpCallBack(new JumpCallback() {
				
				// When LUNCHVIEW is empty, a failure starts nothing and this screen stays in
				// place.
				@Override
				public void onJumpFailure() {
					// 判断是否为空
					if (!TextUtils.isEmpty(className)) {
						// 跳转
						startActivity(new Intent().setClassName(
								getPackageName(), className));
						finish();
					}
				}
			});
			//判断switch是否为空  如果为空 则以包名作为切库标志
			if(TextUtils.isEmpty(switchName)){
			    switchName = getPackageName();
			}
			//设置类型
			DBJump.getInstance().startJump(this, switchName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the back key, so it never reaches super and never finishes
			// the activity.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void initData() {

	}
}
