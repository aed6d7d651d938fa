/*
 * Holds one shared MessageBundle that maps the numbers passed by TxException's factories to
 * message texts. MessageFormat fills each text's {0}, {1}, … placeholders. The numbers are sparse,
 * and asking for an unlisted one makes getString throw MissingResourceException.
 */
package com.borland.datastore;

/**
 * The messages of the transaction and log errors (TxException), by the numbers its factories pass.
 */
class Res {
   /**
    * The keys are autoboxed Integers, which match the Integer.valueOf lookup in getString, so new
    * keys must stay int literals. Under MessageFormat an apostrophe starts quoted text, so any new
    * text containing one must double it ('').
    */
   static final MessageBundle bundle = new MessageBundle(new Object[][]{
      {3, "The log directories {0} and {1} both hold a log of {2}"},
      {5, "Transactions are not allowed on {0}"},
      {12, "Invalid user name: {0}"},
      {18, "The anchor file {0} is older than the log"},
      {22, "Too many open log files for {0}"},
      {27, "The transaction manager is in use by {0}"},
      {36, "Invalid log sequence number in {0}: {1}"},
      {41, "Row lock timeout: {0} waited for {1} held by {2} (log sequence number {3})"},
      {42, "A physical undo is needed before the store can be used"},
      {52, "Recovery of {0} was refused"},
      {57, "The checkpoint file {0} is missing"},
      {62, "{0} needs a log directory"},
      {63, "Lock timeout: {0} waited for {1} held by {2}"},
      {77, "The log file {0} is out of date: it holds {1} where {2} was expected"},
      {79, "{0} is not transactional, so {1} cannot be done"},
      {84, "A transaction was already started by {0}; {1} cannot start another"},
      {91, "The log file {0} is missing"},
      {95, "{0} requires a transaction"},
      {101, "The log directory of {0} is not the one its store recorded"},
      {116, "The birth stamp of {0} ({1}) does not match that of {2} ({3})"},
      {122, "A record could not be appended to the log"},
      {124, "A log of {0} already exists"},
      {126, "The anchor file {0} has an invalid length"},
      {128, "A transaction is required for {0}"},
      {135, "A global (XA) transaction is active"}
   });
}
