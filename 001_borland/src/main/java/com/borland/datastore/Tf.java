package com.borland.datastore;

/**
 * The recovery state a store hands its transaction manager as it starts it
 * (TxManager.start); the manager keeps it for the store (getRecoveryState). No member of it is
 * read here.
 */
final class Tf {
}
