/*
 * Checks under Robolectric that the application built from the manifest is a MyApplication and
 * that starting it ran AppInit, judged by a log entry under the MultiDex tag.
 */
package com.brasazo.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theManifestsApplicationStartsAndRunsAppInit() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // AppInit is MultiDex.install, which logs under its tag once it has run.
        assertFalse(ShadowLog.getLogsForTag("MultiDex").isEmpty());
    }
}
