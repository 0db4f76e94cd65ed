/*
 * Waits 1.5 seconds, then opens MainActivity and finishes itself, so pressing back on the main
 * screen does not return here.
 */
package nz.co.evretro.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribe(t -> launch());
    }

    public void launch() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
