package cr.androbuds.ipl2014;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

public class Splash extends Activity {
	MediaPlayer splashSound;
	protected boolean _active = true;
	protected int _splashTime = 10;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		Thread splashTread = new Thread() {

			@Override
			public void run() {
				try {
					// Each pass sleeps 3000 ms but adds only 100, so with _splashTime 10 the loop
					// runs once: about three seconds.
					int waited = 0;
					// Splash screen pause time
					while (_active && (waited < _splashTime)) {
						sleep(3000);
						if (_active) {
							waited += 100;
						}
					}
				} catch (UnsupportedOperationException ie) {
					stop();
				} catch (InterruptedException e) {
				} finally {

					// Runs on every exit path; the main screen opens and the splash finishes
					// unless the splash was left (destroyed) first.
					if (_active) {
						startActivity(new Intent(Splash.this,
								IPLMainActivity.class));
						Splash.this.finish();
					}
				}

			}
		};
		splashTread.start();

	}

	@Override
	protected void onDestroy() {
		_active = false;
		super.onDestroy();
	}

}
