package com.borland.datastore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * A text file of dated lines telling what the log did: files opened, dropped, shutdowns. It is
 * kept when the manager's recordStatus is set. Failures to write it are ignored: the status log
 * must never stop the log it reports on.
 */
class StatusLog {
   private PrintWriter out;

   /**
    * Appends to file from now on.
    */
   final void open(File file) {
      try {
         this.out = new PrintWriter(new FileWriter(file, true), true);
      } catch (IOException ex) {
         this.out = null;
      }
   }

   final void write(String line) {
      if(this.out != null) {
         this.out.println(new Date() + " " + line);
      }
   }

   void shutDownBegin(String name) {
      this.write("Shutdown of " + name + " begins");
   }

   void shutDownEnd(String name) {
      this.write("Shutdown of " + name + " ended");
   }

   void close() {
      if(this.out != null) {
         this.out.close();
         this.out = null;
      }
   }
}
