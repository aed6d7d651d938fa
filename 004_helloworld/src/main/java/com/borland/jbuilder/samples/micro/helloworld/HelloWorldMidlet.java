package com.borland.jbuilder.samples.micro.helloworld;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * <p>Title: HelloWorld Sample MiniEdition Project</p>
 * <p>Description: A simple JBuilder MicroEdition Sample</p>
 * <p>The <CODE>HelloWorldMidlet</CODE> extends MIDlet to create a simple Hello
 * Word examples. The goal of this example is to demonstrate the use and
 * packaging of a MIDlet using the parts of the J2ME application suite that are
 * available from within JBuilder MicroEdition.</p>
 *
 */
public class HelloWorldMidlet extends MIDlet {
    /**
     * Set by the constructor and cleared by quit(), which dereferences it; a second quit() call,
     * or one before any instance exists, throws NullPointerException.
     */
    static HelloWorldMidlet instance;
    /**
     * Set to null by destroyApp, after which startApp has no form to show.
     */
    HelloWorldForm helloWorldForm;
    
    /**
     * The <CODE>HelloWorldMidlet</CODE> constructor.
     */
    public HelloWorldMidlet() {
        // a static reference to this instance makes it easy to quit from another
        // class in the Midlet
        instance = this;
        // Built once here rather than in startApp, so each startApp, including a resume after
        // pauseApp, shows the same form.
        helloWorldForm = new HelloWorldForm();
    }
    
    /**
     * Lifecycle method to shutdown our Midlet.  This is called just before the
     * Midlet terminates.
     * @param unconditional When true, the Midlet must clean up and release all
     * resources.  When false, the MIDlet can prompt to get approval
     */
    public void destroyApp(boolean unconditional) {
        // clean up the HelloWorldForm
        helloWorldForm = null;
    }
    
    /**
     * Lifecycle method to pause our Midlet.
     */
    public void pauseApp() {
    }
    
    /**
     * A static method to allow HelloWorldForm to quit the HelloWorldMidlet.
     */
    public static void quit() {
        // call destroyApp with true because we ignore this parameter
        instance.destroyApp(true);
        // call MIDlet.notifyDestroyed method to complete the shutdown
        instance.notifyDestroyed();
        // set the static instance reference to null
        instance = null;
    }
    
    /**
     * Lifecycle method to start our Midlet.
     */
    public void startApp() {
        // set the current Form for the Display
        Display.getDisplay(this).setCurrent(helloWorldForm);
    }
    
}
