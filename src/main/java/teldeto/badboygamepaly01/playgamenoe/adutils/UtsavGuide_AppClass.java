package teldeto.badboygamepaly01.playgamenoe.adutils;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import bootstrap.SdkInitializer;

import teldeto.badboygamepaly01.playgamenoe.R;

/**
 * The app's Application: loads the shipped settings (res/xml/settings.xml) into the default
 * SharedPreferences, which the screens read as {@code instance.preferences} or {@code prefs}, and
 * starts the SDK bootstrap.
 */
public class UtsavGuide_AppClass extends Application {
    public static UtsavGuide_AppClass instance;
    public static SharedPreferences prefs;
    public SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferenceManager.setDefaultValues(this, R.xml.settings, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        prefs = preferences;
        SdkInitializer.initialize(this);
    }
}
