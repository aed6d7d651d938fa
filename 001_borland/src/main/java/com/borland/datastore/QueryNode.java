package com.borland.datastore;

/**
 * A node of a query over the keys of the store's indexes (the key nodes, AbstractKeyNode, are
 * bound to each other through a KeyNodeBinder).
 */
abstract class QueryNode {
}
