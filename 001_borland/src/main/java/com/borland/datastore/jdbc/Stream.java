package com.borland.datastore.jdbc;

import com.borland.dx.dataset.Variant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * One end of the connection between the driver (BConnection) and the server (ServerConnection).
 * Both ends talk in packets: a packet's length as an int, then its bytes. writeReq begins a packet
 * with its request or reply code, the write methods add to it and send sends it; waitForRequest
 * reads the next packet and the read methods take its values in order.
 *
 * An int, short or long is written big-endian, a truth value as a byte 1 or 0, a text as the
 * length of its UTF-8 bytes (-1 for none) and the bytes. A value (readParameter, writeValue) is
 * its type code and then, as the store writes it: a byte, short, int, long, float or double as
 * such, a truth value as a byte, a date or time as its milliseconds, a timestamp as its
 * milliseconds and nanoseconds, a decimal as text, a stream's or byte array's bytes or an
 * object's serialized form as a length and the bytes; a null has no more than its code. Type 18
 * is a byte array; the server reads it, as a stream (12), into a stream value.
 *
 * The server's reply to a fetch (request 9) holds rows as Cursor.copyRow writes them: each value
 * as above, but a stream or object as its length only, to be read with request 20.
 */
public class Stream {
  /** The bytes of a packet's length. */
  private static final int HEADER = 4;
  private final Socket socket;
  private final DataInputStream in;
  private final OutputStream out;
  /** The packet being written, from its length; offset is where the next byte goes. */
  private byte[] buffer = new byte[65536];
  private int offset = HEADER;
  /** The packet read, its length, and where the next value starts. */
  private byte[] input = new byte[1024];
  private int inputLength;
  private int inputOffset;
  private int storeVersion;

  public Stream(Socket socket) throws IOException {
    this.socket = socket;
    in = new DataInputStream(socket.getInputStream());
    out = socket.getOutputStream();
  }

  // writing

  /** Begins a packet with its code, dropping what was written since the last one was sent. */
  public void writeReq(byte code) {
    offset = HEADER;
    write(code);
  }

  /** Makes room for length more bytes. */
  public void ensureCapacity(int length) {
    if (offset + length > buffer.length)
      buffer = Arrays.copyOf(buffer, Math.max(2 * buffer.length, offset + length));
  }

  /** The packet being written; getBufferOffset is where its next byte goes. */
  public byte[] getBuffer() {
    return buffer;
  }

  public int getBufferOffset() {
    return offset;
  }

  /** Keeps length bytes for a value written later (writeShortAt, patchLength); gives their offset. */
  public int reserve(int length) {
    ensureCapacity(length);
    offset += length;
    return offset - length;
  }

  /** Takes length bytes put into getBuffer() from getBufferOffset() on as written. */
  public void advance(int length) {
    offset += length;
  }

  public void write(int b) {
    ensureCapacity(1);
    buffer[offset++] = (byte) b;
  }

  public void write(byte[] bytes, int start, int length) {
    ensureCapacity(length);
    System.arraycopy(bytes, start, buffer, offset, length);
    offset += length;
  }

  public void writeBoolean(boolean value) {
    write(value ? 1 : 0);
  }

  public void writeShort(short value) {
    writeShortAt(value, reserve(2));
  }

  /** Writes value over the two bytes at position. */
  public void writeShortAt(short value, int position) {
    buffer[position] = (byte) (value >> 8);
    buffer[position + 1] = (byte) value;
  }

  /** Writes, over the two bytes reserved at position, the number of bytes written after them. */
  public void patchLength(int position) {
    writeShortAt((short) (offset - position - 2), position);
  }

  public void writeInt(int value) {
    ensureCapacity(4);
    for (int shift = 24; shift >= 0; shift -= 8)
      buffer[offset++] = (byte) (value >> shift);
  }

  public void writeLong(long value) {
    writeInt((int) (value >> 32));
    writeInt((int) value);
  }

  /** Writes text, or -1 for none. */
  public void writeString(String text) {
    if (text == null) {
      writeInt(-1);
      return;
    }
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    writeInt(bytes.length);
    write(bytes, 0, bytes.length);
  }

  /** Writes text as writeString does; the error replies use it, as it throws nothing. */
  public void writeStringNoEx(String text) {
    writeString(text);
  }

  /** Writes the protocol version that follows the handshake. */
  public void writeVersion(int version) {
    writeInt(version);
  }

  /**
   * Writes the next bytes of a stream, as many as the packet has room for: their number, then
   * them; 0 when the stream is at its end.
   */
  public void writeInputStream(InputStream stream) throws IOException {
    int at = reserve(4);
    int length = stream.readNBytes(buffer, offset, buffer.length - offset);
    offset = at;
    writeInt(length);
    offset += length;
  }

  /** Writes a value: its type code, then the value (see above). */
  public void writeValue(Variant value) throws IOException {
    int type = value.getType();
    write(type);
    switch (type) {
      case Variant.BYTE:
        write(value.getByte());
        break;
      case Variant.SHORT:
        writeShort(value.getShort());
        break;
      case Variant.INT:
        writeInt(value.getInt());
        break;
      case Variant.LONG:
        writeLong(value.getLong());
        break;
      case Variant.FLOAT:
        writeInt(Float.floatToIntBits(value.getFloat()));
        break;
      case Variant.DOUBLE:
        writeLong(Double.doubleToLongBits(value.getDouble()));
        break;
      case Variant.BOOLEAN:
        writeBoolean(value.getBoolean());
        break;
      case Variant.DATE:
        writeLong(value.getDate().getTime());
        break;
      case Variant.TIME:
        writeLong(value.getTime().getTime());
        break;
      case Variant.TIMESTAMP:
        writeLong(value.getTimestamp().getTime());
        writeInt(value.getTimestamp().getNanos());
        break;
      case Variant.BIGDECIMAL:
      case Variant.STRING:
        writeString(value.toString());
        break;
      case Variant.INPUTSTREAM:
        byte[] bytes = value.getInputStream().readAllBytes();
        writeInt(bytes.length);
        write(bytes, 0, bytes.length);
        break;
      case Variant.OBJECT:
        ByteArrayOutputStream object = new ByteArrayOutputStream();
        try (ObjectOutputStream objectOut = new ObjectOutputStream(object)) {
          objectOut.writeObject(value.getObject());
        }
        writeInt(object.size());
        write(object.toByteArray(), 0, object.size());
        break;
    }
  }

  /** Sends the packet written, and begins the next one. */
  public void send() throws IOException {
    int length = offset - HEADER;
    offset = 0;
    writeInt(length);
    out.write(buffer, 0, length + HEADER);
    out.flush();
    offset = HEADER;
  }

  // reading

  /** Reads the next packet; false when the other end has closed the connection. */
  public boolean waitForRequest() throws IOException {
    int length;
    try {
      length = in.readInt();
    } catch (EOFException e) {
      return false;
    }
    if (length > input.length)
      input = new byte[length];
    in.readFully(input, 0, length);
    inputLength = length;
    inputOffset = 0;
    return true;
  }

  /** The bytes of the packet read that are not read yet. */
  public int available() {
    return inputLength - inputOffset;
  }

  /** The next byte; 0, no request, past the packet's end. */
  public byte read() {
    return inputOffset < inputLength ? input[inputOffset++] : 0;
  }

  /** Moves past length bytes of the packet, and gives where they start. */
  private int take(int length) throws SQLException {
    if (length < 0 || length > available())
      throw SqlState.error(41, null);
    inputOffset += length;
    return inputOffset - length;
  }

  public boolean readBoolean() throws SQLException {
    return input[take(1)] != 0;
  }

  public short readShort() throws SQLException {
    int at = take(2);
    return (short) ((input[at] << 8) | (input[at + 1] & 0xff));
  }

  public int readInt() throws SQLException {
    int at = take(4);
    int value = 0;
    for (int i = 0; i < 4; i++)
      value = (value << 8) | (input[at + i] & 0xff);
    return value;
  }

  public long readLong() throws SQLException {
    return ((long) readInt() << 32) | (readInt() & 0xffffffffL);
  }

  /** Reads a text; null for none. */
  public String readString() throws SQLException {
    int length = readInt();
    return length < 0 ? null : new String(input, take(length), length, StandardCharsets.UTF_8);
  }

  /** Reads the next length bytes. */
  byte[] readBytes(int length) throws SQLException {
    int at = take(length);
    return Arrays.copyOfRange(input, at, at + length);
  }

  /**
   * Reads a stream's bytes (a length, then them) into value as a stream; the bytes are copied
   * when copy is set, else read in place, until the next packet is read. The type is 12 for a
   * stream, 18 for a byte array.
   */
  public void readInputStream(Variant value, byte type, boolean copy) throws SQLException {
    int length = readInt();
    value.setInputStream(copy ? new ByteArrayInputStream(readBytes(length)) : new ByteArrayInputStream(input, take(length), length));
  }

  /**
   * Reads a value of the type given into value (see above); an object is read with loader, a
   * ClassLoader, or with this class's when null.
   */
  public void readParameter(byte type, Variant value, Object loader) throws SQLException {
    switch (type) {
      case Variant.BYTE:
        value.setByte(input[take(1)]);
        break;
      case Variant.SHORT:
        value.setShort(readShort());
        break;
      case Variant.INT:
        value.setInt(readInt());
        break;
      case Variant.LONG:
        value.setLong(readLong());
        break;
      case Variant.FLOAT:
        value.setFloat(Float.intBitsToFloat(readInt()));
        break;
      case Variant.DOUBLE:
        value.setDouble(Double.longBitsToDouble(readLong()));
        break;
      case Variant.BOOLEAN:
        value.setBoolean(readBoolean());
        break;
      case Variant.DATE:
        value.setDate(readLong());
        break;
      case Variant.TIME:
        value.setTime(readLong());
        break;
      case Variant.TIMESTAMP:
        value.setTimestamp(readLong(), readInt());
        break;
      case Variant.BIGDECIMAL:
        value.setBigDecimal(new BigDecimal(readString()));
        break;
      case Variant.STRING:
        value.setString(readString());
        break;
      case Variant.INPUTSTREAM:
      case 18:
        readInputStream(value, type, true);
        break;
      case Variant.OBJECT:
        ClassLoader classLoader = loader != null ? (ClassLoader) loader : Stream.class.getClassLoader();
        try (ObjectInputStream object = new ObjectInputStream(new ByteArrayInputStream(readBytes(readInt()))) {
          protected Class resolveClass(java.io.ObjectStreamClass c) throws IOException, ClassNotFoundException {
            return Class.forName(c.getName(), false, classLoader);
          }
        }) {
          value.setObject(object.readObject());
        } catch (IOException | ClassNotFoundException e) {
          throw new SQLException(e.toString(), SqlState.getSqlState(9), e);
        }
        break;
      default:
        value.setNull(type);
    }
  }

  // the driver's end

  /**
   * Sends the request written and reads its reply: gives the reply's code (0 for an empty reply).
   * An error reply (66) is thrown as an SQLException with the server's message and state.
   */
  public byte call() throws SQLException {
    try {
      send();
      if (!waitForRequest())
        throw SqlState.error(40, null);
    } catch (IOException e) {
      throw new SQLException(e.getMessage(), SqlState.getSqlState(40), e);
    }
    byte code = read();
    if (code == 66)
      throw new SQLException(readString(), readString());
    return code;
  }

  /** The version of the store's file format, as the server gave it on opening. */
  public void setStoreVersion(int version) {
    storeVersion = version;
  }

  public int getStoreVersion() {
    return storeVersion;
  }

  public int getPort() {
    return socket.getPort();
  }

  public InetAddress getInetAddress() {
    return socket.getInetAddress();
  }

  public void closeSocket() {
    try {
      socket.close();
    } catch (IOException e) {
      SqlState.log(e);
    }
  }
}
