package com.borland.datastore.query;

/**
 * The node factory the parsers build with; it makes the same nodes as NodeFactory.
 */
class AstBuilder extends NodeFactory {
}
