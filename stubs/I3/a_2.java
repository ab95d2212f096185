// Stand-in for Firebase's deferred component (not served here): hands its provider to each handler once provide() makes it available.
package I3;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public interface Handler {
        void handle(Provider provider);
    }

    public interface Provider {
        Object get();
    }

    private final List<Handler> waiting = new ArrayList<>();
    private Provider provider;

    public synchronized void a(Handler handler) {
        if (provider == null) {
            waiting.add(handler);
        } else {
            handler.handle(provider);
        }
    }

    public synchronized void provide(Object value) {
        provider = () -> value;
        for (Handler handler : waiting) {
            handler.handle(provider);
        }
        waiting.clear();
    }
}
