package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The player's and the stream server's track timing: DispatchTask kind 9 over the stored settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrackTimingTest {
    @Test
    public void timingComesFromStoredSettingsOrDefaults() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "retrotunes.preferences_pb");
        PreferenceStore store = PreferenceStoreFactory.create(null, Collections.emptyList(), null,
                new DataStoreActor(new PathProducer(file.getAbsolutePath(), (byte) 0), (byte) 1));
        PreferencesRepository preferences = new PreferencesRepository(new SettingKeys(store));
        DispatchTask timing = new DispatchTask(preferences, (byte) 9);

        // Nothing stored: 150 s with an 8 s fade, unless the track says how long it is.
        ResolvedTiming range = timing.execute().resolve(null, null, 120_000L);
        assertEquals(0L, range.start);
        assertEquals(128_000L, range.end);
        assertEquals(158_000L, timing.execute().resolve(0L, null, null).length());

        preferences.service.playbackState.setValue(new PlaybackProgress(60_000L, 0L));
        assertEquals(60_000L, timing.execute().resolve(null, null, null).length());
        // A zero fade override stands; a positive length override wins over the probed length.
        assertEquals(90_000L, timing.execute().resolve(90_000L, 0L, 120_000L).length());
    }
}
