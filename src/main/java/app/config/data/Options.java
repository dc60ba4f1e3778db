package app.config.data;

import java.util.HashMap;
import java.util.Map;

public class Options {
    public double ratio;
    public int threads;
    public int retries;
    public int buffer;
    public int timeout;
    public int window;
    public int size;
    public int delay;
    public int count;
    public int limit;
    public int depth;
    public int batch;
    public int mode;

    public Extras extras;

    public static class Extras {
        public Map<String, Object> entries = new HashMap<>();
    }
}
