/*
 * Robolectric tests that load the app from its manifest. They check that the installed package
 * info matches the generated build constants, and that every id in the generated R class resolves
 * back to its own type and entry name.
 */
package com.lanveza.nativeat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * Robolectric creates the application, and each test reads it through this field.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startsFromItsManifest() throws Exception {
    assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
    var info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(R.string.app_name, info.applicationInfo.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.applicationInfo.icon);
    assertEquals(R.style.AppTheme, info.applicationInfo.theme);
  }

  @Test
  public void everyIdOfRResolves() throws Exception {
    var res = app.getResources();
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getFields()) {
        int id = field.getInt(null);
        String name = field.getName();
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // A style name with dots becomes an R field with underscores, so a field Theme_App must
        // resolve to the entry Theme.App.
        assertEquals(type == R.style.class ? name.replace('_', '.') : name, res.getResourceEntryName(id));
      }
    }
    // Pins the exact dev server port and host.
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
  }
}
