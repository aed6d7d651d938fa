package com.borland.datastore;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.MissingResourceException;

/**
 * Numbered messages. format fills a message's {0}, {1}, ... with its arguments, as
 * java.text.MessageFormat does.
 */
public class MessageBundle {
   private final Hashtable messages = new Hashtable();

   /**
    * @param contents pairs of message number and text
    */
   public MessageBundle(Object[][] contents) {
      for(int i = 0; i < contents.length; ++i) {
         this.messages.put(contents[i][0], contents[i][1]);
      }
   }

   /**
    * Throws MissingResourceException for a number that has no message.
    */
   public String getString(int number) {
      String message = (String)this.messages.get(Integer.valueOf(number));
      if(message == null) {
         throw new MissingResourceException("No message " + number, this.getClass().getName(), Integer.toString(number));
      }
      return message;
   }

   public String format(int number, Object argument) {
      return this.format(number, new Object[]{argument});
   }

   public String format(int number, Object first, Object second) {
      return this.format(number, new Object[]{first, second});
   }

   public String format(int number, Object first, Object second, Object third) {
      return this.format(number, new Object[]{first, second, third});
   }

   public String format(int number, Object[] arguments) {
      return MessageFormat.format(this.getString(number), arguments);
   }
}
