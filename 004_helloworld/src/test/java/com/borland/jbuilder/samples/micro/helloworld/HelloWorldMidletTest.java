/*
 * Starts the MIDlet in MicroEmulator's headless launcher, then reads its screen and presses its
 * soft key through the emulator's device objects. The test depends on HelloWorldMidlet.instance
 * being set while the MIDlet runs and cleared once it is destroyed, and on helloWorldForm being
 * cleared as well. Both polling loops wait up to about five seconds (50 tries of 100 ms) for the
 * emulator's own threads to act.
 */
package com.borland.jbuilder.samples.micro.helloworld;

import static org.junit.jupiter.api.Assertions.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.jupiter.api.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.SoftButton;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEInputMethod;

/** The MIDlet in the headless emulator shows its form, and the Quit soft key destroys it. */
class HelloWorldMidletTest {

    @Test
    void showsHelloWorldFormAndQuitSoftKeyDestroysTheMidlet() throws Exception {
        // The options ask for an in-memory record store and the system class loader; the last
        // argument names the MIDlet class to start.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", HelloWorldMidlet.class.getName()});
        HelloWorldMidlet midlet = HelloWorldMidlet.instance;
        assertNotNull(midlet);
        assertSame(midlet, MIDletBridge.getCurrentMIDlet());

        DisplayAccess display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        for (int i = 0; i < 50 && display.getCurrent() == null; i++) {
            Thread.sleep(100);
        }
        Form form = (Form) display.getCurrent();
        assertEquals("Hello World", form.getTitle());
        assertEquals(1, form.size());
        assertTrue(((StringItem) form.get(0)).getText().endsWith(" rocks!"));

        Device device = DeviceFactory.getDevice();
        Command quit = null;
        // The Quit command is the one bound to the soft button named SOFT1; if no such button
        // exists, quit stays null and the label check throws.
        for (Object o : device.getSoftButtons()) {
            SoftButton soft = (SoftButton) o;
            if ("SOFT1".equals(soft.getName())) {
                quit = soft.getCommand();
            }
        }
        assertEquals("Quit", quit.getLabel());
        assertEquals(Command.STOP, quit.getCommandType());

        J2SEInputMethod input = (J2SEInputMethod) device.getInputMethod();
        for (Object o : device.getButtons()) {
            J2SEButton button = (J2SEButton) o;
            if ("SOFT1".equals(button.getName())) {
                // A press followed by a release of SOFT1 through the input method acts as a user's
                // key click, which should fire Quit.
                input.buttonPressed(button, '\0');
                input.buttonReleased(button, '\0');
            }
        }
        for (int i = 0; i < 50 && HelloWorldMidlet.instance != null; i++) {
            Thread.sleep(100);
        }
        assertNull(HelloWorldMidlet.instance);
        assertNull(midlet.helloWorldForm);
        // Once the MIDlet is destroyed, the bridge no longer reports it as the current one.
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
