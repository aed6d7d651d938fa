package com.borland.datastore;

/**
 * Binds a key node to another (AbstractKeyNode.bindWith).
 */
class KeyNodeBinder {
   private final AbstractKeyNode node;

   KeyNodeBinder(AbstractKeyNode node) {
      this.node = node;
   }

   /**
    * The node that stands for both when other matches the node's key (BindScope.bind); null when
    * the two do not bind.
    */
   QueryNode bindWith(AbstractKeyNode other, BindScope scope) {
      return other.matchesKey(this.node.key) ? scope.bind(this.node.key, this.node) : null;
   }
}
