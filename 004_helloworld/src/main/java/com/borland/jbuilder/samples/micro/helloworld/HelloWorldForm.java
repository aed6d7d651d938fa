package com.borland.jbuilder.samples.micro.helloworld;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * <p>Title: HelloWorld Sample MiniEdition Project</p>
 * <p>Description: A simple JBuilder MicroEdition Sample</p>
 * <p>The <CODE>HelloWorldForm</CODE> implements the Commands for the
 * <CODE>HelloWorldMidlet</CODE>.</p>
 *
 */
public class HelloWorldForm extends Form implements CommandListener {
    /**
     * We create a Form with "Hello World". It displays <i>"JBuilder rocks!"</i>.
     */
    public HelloWorldForm() {
        // Errors from jbInit are only printed; the form is still built, possibly without its text
        // or Quit command.
        super("Hello World");
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * When the user presses a command button this method is invoked.
     * @param c Command represents which Command button is pressed
     * @param s Displayable object represents the current Form
     */
    public void commandAction(Command c, Displayable s) {
        // Just call the static HelloWorldMidlet.quit() method.
        if(c.getCommandType() == Command.STOP)
            HelloWorldMidlet.quit();
    }
    
    // jbuilder standard initialization
    private void jbInit() throws Exception {
        append("JBuilder rocks!");
        setCommandListener(this);
        // commandAction checks the type STOP, not the label, so changing the type would stop this
        // button from quitting.
        addCommand(new Command("Quit", Command.STOP, 1));
    }
}
