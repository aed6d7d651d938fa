package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.SqlHelp;
import com.borland.dx.dataset.Variant;

/**
 * Left outer join cursor of joining tables according to their filter expression.
 */
class OuterJoinCursor extends RowCursorBase {

  private boolean outerDone;
  private boolean outerPending;

  /**
   * Rewinds the inner cursor and stops on the first row that satisfies the join condition. Returns
   * false if inner is empty or no row matches.
   */
  private boolean seekMatch() {
    if (!inner.first()) {
      return false; // -->
    }
    do {
      if (compute()) {
        return true; // -->
      }
    } while (inner.next());
    return false;
  }

  // Map field values according to ColSet mapping.
  public Variant getValue(int field) {
    // handle rows with no outer match.
    if (matched || outerPending || field>=innerFieldCount) {
      return super.getValue(field);
    } else {
      return Variant.nullVariant;
    }
  }

  /**
   * Two phases. While outerPending, joined rows come from the base cursor. After that, every outer
   * row is scanned again, and only those with no inner match are returned, with inner values set
   * to NULL.
   */
  public boolean next() {
    if (outerPending) {
      if (super.next()) {
        return true; // -->
      }
      // Joined rows are done; continue with the outer rows that have no match.
      if (condition==null) {
        return false; // -->
      }
      if (!super.outer.first()) {
        return false; // -->
      }
      outerPending = false;

      SqlHelp.setNullValues(inner, true);
      innerNulled = true;
      if (!seekMatch()) {
        // Accept, has NULL values.
        return true; // -->
      }
    }

    // Skip outer rows that have a match.
    do {
      if (!super.outer.next()) {
        // Clear inner cursor values
        SqlHelp.setNullValues(inner, false);
        return false; // -->
      }
    } while (seekMatch());
    return true;
  }

  public boolean first() {
    // first always restarts in the joined-rows phase.
    outerPending = true;
    return super.first();
  }

  /**
   * @param eval evaluation context
   * @param left first cursor
   * @param right second cursor
   * @param condition join condition
   */
  OuterJoinCursor(EvalContext eval, Cursor left, Cursor right, Ast condition) {
    super(eval, left, right, condition);
  }
}
