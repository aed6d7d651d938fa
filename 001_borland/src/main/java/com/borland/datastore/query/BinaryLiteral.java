/*
 * Holds a binary literal as an input stream. emitSql renders its bytes as an X'...' hex literal,
 * resolve reports a fixed result type, and evaluate hands the stream itself to the context value.
 * emitSql and evaluate both call reset first, so each pass reads from the start.
 */
package com.borland.datastore.query;

import java.io.IOException;
import java.io.InputStream;

class BinaryLiteral extends ExprNode {
  private InputStream stream;

  String asString() {
    QueryError.binaryNotString(position);
    return null;
  }

  void emitSql(SqlWriter out, int prec) {
    StringBuffer txt = new StringBuffer();
    int i;
    txt.append('X');
    txt.append('\'');
    try {
      stream.reset();
      i = stream.read();
      while (i >= 0) {
        // Each byte becomes two uppercase hex digits, high nibble first: for example 0xAB (171)
        // gives high 10, written 'A', and low 11, written 'B'.
        int high = i >> 4;
        int low = i & 0x0F;
        txt.append(high > 9 ? (char) ('A' + high - 10) : (char) ('0' + high));
        txt.append(low > 9 ? (char) ('A' + low - 10) : (char) ('0' + low));
        i = stream.read();
      }
    } catch (IOException ex) {
      txt.append("<IOException>");
    }
    txt.append('\'');
    out.writeString(txt.toString());
  }

  Ast resolve(Attribute att, int mode) {
    att.result.setWithoutLength(12, 0);
    return this;
  }

  void evaluate(EvalContext ctx) {
    try {
      // Rewound so evaluation sees all bytes; if the rewind fails the stream is used as it is.
      stream.reset();
    } catch (IOException ex) {
    }
    ctx.value.setInputStream(stream);
  }

  BinaryLiteral(int pos, InputStream value) {
    super(pos);
    stream = value;
  }
}
