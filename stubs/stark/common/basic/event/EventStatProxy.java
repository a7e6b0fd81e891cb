// Stand-in for the maker's ad/statistics SDK entry stark.common.basic.event.EventStatProxy (not served):
// shows no ad and records nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent1(Activity activity, ViewGroup container, int width, int height) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
