/*
 * Query node holding an integer key: it matches candidates by plain equality, reports itself never
 * nullable, and binds through a KeyNodeBinder.
 */
package com.borland.datastore;

abstract class AbstractKeyNode extends QueryNode {
   int mark;
   int key;

   boolean isNullable() {
      return false;
   }

   QueryNode bindWith(AbstractKeyNode other, BindScope scope) {
      return (new KeyNodeBinder(this)).bindWith(other, scope);
   }

   boolean matchesKey(int candidate) {
      return candidate == this.key;
   }
}
