/*
 * Checks that the Glide thread factory numbers its threads in creation order under the given name
 * and that each thread runs the task it was given.
 */
package app.glide.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.glide.threads.PriorityThreadFactory;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class GlideThreadFactoryTest {
    @Test
    public void namesItsThreadsInOrderAndRunsTheTask() throws InterruptedException {
        // The "disk" argument becomes the middle part of every thread name.
        GlideThreadFactory factory = new GlideThreadFactory(new PriorityThreadFactory(), "disk", false);
        AtomicBoolean ran = new AtomicBoolean();

        Thread first = factory.newThread(() -> ran.set(true));
        // The number is taken when newThread is called, not when the thread starts, so the second
        // thread is named 1 without ever being started.
        Thread second = factory.newThread(() -> { });
        first.start();
        // Joining makes the flag write visible before it is asserted.
        first.join();

        assertEquals("glide-disk-thread-0", first.getName());
        assertEquals("glide-disk-thread-1", second.getName());
        assertTrue(ran.get());
    }
}
