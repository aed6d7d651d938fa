package com.borland.datastore.query;

import com.borland.dx.dataset.Variant;

/**
 * The rows an expression is evaluated on: EvalContext.setCursor takes a cursor that is one, and
 * column references and aggregates read their values from it.
 */
interface AggregateSource {
  Variant getValue(ColumnRef2 column);

  Variant getAggValue(int slot);
}
