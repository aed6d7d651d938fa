package com.borland.enterprise.util;

import javax.swing.SwingUtilities;

/**
 *  Thread-related utilities.
 *
 */
public final class ThreadUtil{
    //-------------------------------------------------------------------------------------
    //
    //                  Constructors
    //
    private ThreadUtil(){}
    

    /**
     * Sleep a number of millisecs.
     */
    public static void delay (int ms){
        try{
          // Thread.sleep clears the thread's interrupted status when it throws, so it is
          // restored here. Callers can tell that the sleep ended early.
          Thread.sleep (ms);
        }catch(InterruptedException e){
          Thread.currentThread().interrupt();
        }
    }

    /** Common wrapper around SwingUtilities.invokeAndWait. Changes InterruptedException.
     * @see SwingUtilities#invokeAndWait(java.lang.Runnable) */
    public static void invokeAndWait(Runnable doRun){        
        try{
            // SwingUtilities.invokeAndWait throws an Error when called on the event dispatch
            // thread, so doRun runs directly there.
            if (javax.swing.SwingUtilities.isEventDispatchThread())
                doRun.run();
            else{
                javax.swing.SwingUtilities.invokeAndWait(doRun);
            }
        }catch(com.borland.enterprise.util.FwException e){
            // An interruption found as the deepest cause is swallowed, and the call returns
            // without further signal.
            Exception e1 = e.findDeepestException();
            if(e1 instanceof InterruptedException)
            {
            ; // only interrupt exceptions can between the two threads.
            //since the interrupt root thread could have interrupted this thread
            // and yet we continue looping, sleeping, etc. This is a defacto
            // way of cancelling.
            }
            else
              throw e;
        }catch (InterruptedException e){
            Thread.currentThread().interrupt();
        }catch(Exception e){
            // Checked exceptions are wrapped here, including InvocationTargetException for a doRun
            // failure on the other thread, and so are runtime exceptions other than FwException.
            throw new com.borland.enterprise.util.FwException(e);
        }
    }
}
