package app.dp.reflect;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicRefCounter implements Dimensioned {

    public AtomicInteger count = new AtomicInteger(0);

    @Override
    public int getWidth() {
        return count.getAndIncrement();
    }

    @Override
    public int getHeight() {
        return count.getAndDecrement();
    }
}
