/*
 * Singly linked list of nodes identified by block and slot number, each also carrying log
 * positions, a payload and buffer state. Lookup, removal and printing all walk the next links
 * starting from the node they are called on, which acts as the head.
 */
package com.borland.datastore;

import java.util.Vector;

class ChainNode {
   long startLsn;
   long endLsn;
   long checkpointLsn;
   int flags;
   byte[] payload;
   boolean dirty;
   Vector waiters;
   String owner;
   ChainNode next;
   long timestamp;
   long size;
   long position;
   int slotNo;
   int blockNo;

   /**
    * Builds "block slot" followed by three spaces for this node and each later one, e.g. two nodes
    * (3,1) and (5,0) give "3 1   5 0   ".
    */
   public final String toString() {
      String text = "";

      for(ChainNode node = this; node != null; node = node.next) {
         text = String.valueOf(String.valueOf(text)).concat(String.valueOf(String.valueOf((new StringBuffer(String.valueOf(String.valueOf(node.blockNo)))).append(" ").append(node.slotNo).append("   "))));
      }

      return text;
   }

   /**
    * Returns the list's head after removal: if this head matches, its successor; otherwise this,
    * with the first matching node unlinked or nothing changed if none matches. E.g. removing the
    * head of A→B returns B.
    */
   final ChainNode removeNode(int block, int slot) {
      ChainNode node = this;
      ChainNode previous = this;

      while(node != null && (node.blockNo != block || node.slotNo != slot)) {
         previous = node;
         node = node.next;
      }

      // node equals previous only when the loop stopped at the first node, that is when the head
      // itself matched.
      if(node == previous) {
         return node.next;
      } else {
         if(node != null) {
            previous.next = node.next;
         }

         return this;
      }
   }

   final ChainNode findNode(int block, int slot) {
      for(ChainNode node = this; node != null; node = node.next) {
         if(node.blockNo == block && node.slotNo == slot) {
            return node;
         }
      }

      return null;
   }
}
