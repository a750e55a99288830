package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings screen's click handlers that send onEvent a fixed event, by tag (SettingsPanelLambda): 12 the
 * header button (leave), 13 the system's language, 16/17 crash reports on/off, 22/23 fetching pictures
 * off/on; and the playback steppers' (ScheduledAction, which names it EventSinkCallback): 14/15 a shorter/longer
 * fade, 18/19 a shorter/longer default play length.
 */
public final class EventAction implements Function0 {
    public final Function1 onEvent;
    public final byte tag;

    public EventAction(Function1 onEvent, byte tag) {
        this.onEvent = onEvent;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        Object event;
        switch (tag) {
            case 13:
                event = new LanguageEvent(null);
                break;
            case 14:
            case 15:
                event = new FadeEvent(tag == 15);
                break;
            case 18:
            case 19:
                event = new TrackLengthEvent(tag == 19);
                break;
            case 16:
                event = new CrashReportingEvent(true);
                break;
            case 17:
                event = new CrashReportingEvent(false);
                break;
            case 22:
                event = new FetchPicturesEvent(false);
                break;
            case 23:
                event = new FetchPicturesEvent(true);
                break;
            default:
                event = CloseSettingsEvent.INSTANCE;
                break;
        }
        onEvent.invoke(event);
        return Unit.INSTANCE;
    }
}
