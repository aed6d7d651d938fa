package com.borland.datastore;

import java.util.Hashtable;

/**
 * The key nodes bound in one query, by key: the first node bound to a key stands for every node
 * bound to it after.
 */
class BindScope {
   private final Hashtable bound = new Hashtable();

   /** The node that stands for key: the one bound to it before, else node. */
   final QueryNode bind(int key, QueryNode node) {
      QueryNode first = (QueryNode)this.bound.putIfAbsent(Integer.valueOf(key), node);
      return first == null ? node : first;
   }
}
