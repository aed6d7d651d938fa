/*
 * A per-client server thread that speaks a request/reply protocol over a Stream and runs JDBC work
 * against a DataStoreConnection. The constructor starts the thread. run sends a handshake, then
 * loops, reading one request code at a time and passing the stream to handleRequest on xaOwner,
 * which is another ServerConnection after join. handleRequest answers each request with a reply
 * code and body, or with error packet 66 carrying a message and SQL state. Statements, result
 * cursors and blob streams live in slots of the states array, and the client names them by slot
 * index. When the loop ends, disconnect closes the connection and the socket; close can be called
 * from another thread to stop the loop and wait for it.
 */
package com.borland.datastore.jdbc;

import com.borland.datastore.Cursor;
import com.borland.datastore.DataStoreConnection;
import com.borland.datastore.SqlHelp;
import com.borland.datastore.TxException;
import com.borland.datastore.javax.sql.JXAServer;
import com.borland.datastore.query.Ast;
import com.borland.datastore.query.DataStoreModel;
import com.borland.datastore.query.QueryEngine;
import com.borland.datastore.query.SqlLog;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.Variant;
import com.borland.jb.util.ExceptionChain;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.sql.SQLException;

public class ServerConnection extends Thread {

	/**
	 * The static counter gives each thread a distinct name. The state table starts empty and the
	 * connection owns its own requests. start is called last because run at once uses stream and
	 * dataStoreServer.
	 */
	ServerConnection(Stream stream, DataStoreServer pDataStoreServer, String tempDirName_) {
		super("ServerConnection"+(++connectionCount));
		this.stream = stream;
		tempDirName=tempDirName_;
		dataStoreServer=pDataStoreServer;
		states = new com.borland.datastore.query.State[0];
		xaOwner=this;
		start();
	}

	/**
	 * Connection whose synchronized handleRequest serves this thread's requests. run always calls
	 * xaOwner.handleRequest(stream), so after join the owner's statements, query engine and lock
	 * handle this client's requests.
	 */
	private ServerConnection xaOwner;

	/**
	 * Makes this connection serve its own requests again, undoing join.
	 */
	public void split() {
		xaOwner=this;
	}
	/**
	 * Gives request handling to owner, but only while this connection owns itself; otherwise
	 * returns false. allocateState creates slots in index order, so the scan stops at the first
	 * null slot. A slot whose model is set counts as an open statement and makes join throw.
	 */
	public boolean join(ServerConnection owner) {
		if (xaOwner!=this)
			return false;
		for(int i=0; i<this.states.length; i++) {
			if (states[i]==null)
				break;
			else if (states[i].model != null)
				throw new RuntimeException("Currently cannot support XA join with statements open");
		}
		xaOwner=owner;
		return true;
	}

	private String tempDirName;
	/**
	 * Opened by request 1 and set to null by releaseResources; requests that need it call
	 * checkConnectionOpen first.
	 */
	DataStoreConnection connection;
	/**
	 * Built lazily over connection by initModel, then shared by every statement slot, the query
	 * engine and all metadata cursors; close closes it.
	 */
	private DataStoreModel dataStoreModel;

	private DataStoreServer dataStoreServer;
    /**
     * Keeps the loop in run going. Set true after the handshake, and false by request 2, by close,
     * or when checkConnectionOpen finds the connection closed. It also decides whether run reports
     * a failure.
     */
    private boolean open;

	private QueryEngine queryEngine;
	private static final int protocolVersion=1;
	private static final byte[] handshakeBytes=new byte[] {-77,-40,15,-15};
	/**
	 * Statement table. The handle a client receives is an index into this array.
	 */
	private com.borland.datastore.query.State[] states;
	/**
	 * Lowest slot index allocateState examines. allocateState moves it up and closeState2 moves it
	 * down.
	 */
	private int firstFreeState;
	private static int connectionCount;
	/**
	 * Socket stream of this client. run reads requests from it, and disconnect sets it to null.
	 */
	Stream stream;
	/** The stream of the request being served: a joined connection's, when it runs here. */
	private Stream served;
	JXAServer xaServer;

	/**
	 * Reports a closed connection through SqlState.connectionHasBeenClosed. It also clears open,
	 * so the loop in run stops once the current request is done.
	 */
	private void checkConnectionOpen() throws SQLException {
		if (connection==null || !connection.isOpen()) {
			open=false;
			SqlState.connectionHasBeenClosed();
		}
	}

	/**
	 * Closes and forgets the slot's result cursor and ignores close errors, so a re-execution or a
	 * generated-keys lookup starts without the old cursor. Does nothing when the slot has no
	 * cursor.
	 */
	private final void closeResultCursor(int statementHandle) {
		Cursor cursor=states[statementHandle].resultCursor;
		if (cursor!=null) {
			try {
				cursor.close();
			} catch (Exception e) {
                ;
			}
			states[statementHandle].resultCursor=null;
		}
	}

	/**
	 * Drops the cached plan so the next execute of this slot builds a new one.
	 */
	private final void clearQueryPlan(int statementHandle) {
		states[statementHandle].queryPlan = null;
	}

	/**
	 * Releases a slot. Errors from State.closeState are ignored so the plan is still dropped and
	 * firstFreeState still lowered. Example: slots 0 to 4 in use and firstFreeState 5; closing 2
	 * sets firstFreeState to 2, so the next allocateState checks slot 2 first.
	 */
	private final void closeState2(int statementHandle) {
		try {
			states[statementHandle].closeState();
		} catch (Exception e) {
             ;
		}
		clearQueryPlan(statementHandle);
		if (statementHandle<firstFreeState)
			firstFreeState=statementHandle;
	}

	/**
	 * Walks from firstFreeState, creating State objects for null slots, and returns the first slot
	 * whose model is null after initialising it with the shared model. firstFreeState stays on the
	 * returned index, so the next call checks that slot again and moves past it once it holds a
	 * model.
	 */
	private final int allocateState() {
		int count=states.length;
		for (; firstFreeState<count; firstFreeState++) {
			if (states[firstFreeState] == null)
				states[firstFreeState] = new com.borland.datastore.query.State();
			if (states[firstFreeState].model == null) {
				initModel();
				states[firstFreeState].init(dataStoreModel);
				return firstFreeState;
			}
		}
		// Need to grow the states array
		com.borland.datastore.query.State[] newStates = new com.borland.datastore.query.State[count+8];
		System.arraycopy(states, 0, newStates, 0, count);
		states=newStates;
		// The loop has left firstFreeState at the old length, so this call starts in the new empty
		// slots. Example: with 8 full slots the array grows to 16 and the call returns 8.
		return allocateState();
	}

	/**
	 * Needs connection to be set; request 1 opens the connection before anything calls this.
	 */
	private final void initModel() {
		if (dataStoreModel == null)
			dataStoreModel = new DataStoreModel(connection);
	}
	/**
	 * Creates one query engine per ServerConnection over the shared model. The model is built
	 * first because the engine is constructed over it.
	 */
	private final void initQueryEngine() {
		if (queryEngine == null) {
			initModel();
			queryEngine = new QueryEngine(dataStoreModel);
		}
	}
	/**
	 * Writes to served, not stream, so the error reaches the client whose request is running even
	 * when it came from a joined connection. The message fills the SqlState template for the code
	 * with the first message of the exception chain, and the SQL state string follows it.
	 */
	private void sendErrorFromThrowable(int sqlState, Throwable ex) throws IOException {
		Stream stream = served;
		String msg = SqlState.getMessage(sqlState, new Object[] {ExceptionChain.getOriginalMessage(ex)});
		String hint = SqlState.getSqlState(sqlState);
		SqlState.log(ex);
		stream.writeReq((byte)66);
		stream.writeStringNoEx(msg);
		stream.writeStringNoEx(hint);
		stream.send();
	}
	/**
	 * Same error packet as sendErrorFromThrowable, but the template is filled with arg and nothing
	 * is logged.
	 */
	private void sendErrorWithArgs(int sqlState, Object arg) throws IOException {
		Stream stream = served;
		String msg = SqlState.getMessage(sqlState, new Object[] {arg});
		String hint = SqlState.getSqlState(sqlState);
		stream.writeReq((byte)66);
		stream.writeStringNoEx(msg);
		stream.writeStringNoEx(hint);
		stream.send();
	}
	private void sendErrorCode(int sqlState) throws IOException {
		sendExceptionError(sqlState, null, false);
	}
	/**
	 * The message is either the exception's own first message or the bundle text for the code.
	 * sendErrorCode passes a null exception to the log call.
	 */
	private void sendExceptionError(int sqlState, Exception ex, boolean useOriginalMessage) throws IOException {
		Stream stream = served;
		String msg;
		if (useOriginalMessage)
			msg = ExceptionChain.getOriginalMessage(ex);
		else
			msg = Res.bundle.getString(sqlState);
		String hint = SqlState.getSqlState(sqlState);
		SqlState.log(ex);
		stream.writeReq((byte)66);
		stream.writeStringNoEx(msg);
		stream.writeStringNoEx(hint);
		stream.send();
	}
    /**
     * Send exception details to stream to be repackaged into an SQLException.
     */
	public void runtimeError(Throwable ex) throws IOException {
		sendErrorFromThrowable(15, ex);
	}
	private void sendBusyError() throws IOException {
		sendErrorCode(7);
	}
	private void sendUnknownRequestError() throws IOException {
		sendErrorCode(11);
	}
	private void sendStringError(String errorText) throws IOException {
		sendErrorWithArgs(9, errorText);
	}
	private void sendRuntimeFailure(Exception ex) throws IOException {
		sendErrorFromThrowable(17, ex);
	}
	private void sendParameterMissing(int paramIndex) throws IOException {
		sendErrorCode(27);
	}
	/**
	 * Package visible. It sends the exception's own message with code 32 and is the reply for
	 * failures while opening the connection.
	 */
	void sendSqlFailure(Exception ex) throws IOException {
		sendExceptionError(32, ex, true);
	}

	/**
	 * Synchronized on the owning connection, so a joined client's requests never run alongside the
	 * owner's. served is set first so that every error helper replies on this request's stream.
	 * Each case reads its arguments, then sends exactly one reply, acknowledgement or error
	 * packet. Most cases catch their exceptions, so a bad request does not end the loop in run.
	 */
	private final synchronized void handleRequest(Stream s) throws IOException, SQLException {
		int stmHandle;
		byte paramType;
		served=s;
		byte req=s.read();
		switch(req) {
			// Opens the store. Fields arrive in a fixed order: file, user, password, read-only
			// flag, lock wait, read-only transaction delay, separate_pks, table locks and row-lock
			// limit. A negative delay or a row-lock limit of 0 or less keeps the connection's
			// default.
			case 1:
				try {

					String baseFileName= s.readString();
					String userName= s.readString();
					String password= s.readString();
					boolean readOnly= s.readBoolean();
					int lockWaitTime = s.readInt();
					int dataStoreReadOnlyTxTimeout = s.readInt();
					String separate_pks = s.readString();
					String table_locks = s.readString();
					int maxRowLocks = s.readInt();

					connection=new DataStoreConnection();
                    connection.setReadOnly(readOnly);
                    connection.setTempDirName(this.tempDirName);
					connection.setFileName(baseFileName);
					connection.setUserName(userName);
					connection.setPassword(password);
					connection.setLockWaitTime(lockWaitTime);
					if (dataStoreReadOnlyTxTimeout >= 0)
						connection.setReadOnlyTxDelay(dataStoreReadOnlyTxTimeout);

					connection.setTableLockTables(table_locks);
					if (maxRowLocks > 0)
						connection.setMaxRowLocks(maxRowLocks);
					SqlHelp.setTxRequired(connection);
					connection.open();
					initQueryEngine();
					queryEngine.setAutoCommit(!readOnly);
					// The store may open in another read-only mode than the one asked for. The
					// connection is then closed and the matching SqlState error is raised, which
					// reaches the catch below.
					if (connection.isReadOnly() != readOnly) {
						connection.close();
						if (readOnly)
							SqlState.cannotOpenReadOnly();
						else
							SqlState.cannotOpenWritable();
					}
					initModel();
					dataStoreServer.connectionOpened(this);
					if (BConnection.isLogging(2))
						SqlLog.connect(connection);

					// The store version is given to the stream and also returned to the client in
					// the success reply.
					int storeVersion = SqlHelp.getStoreVersion(connection);
					s.setStoreVersion(storeVersion);
					s.writeReq((byte)65);
					s.writeInt(storeVersion);
					s.send();
				} catch (TxException e) {
					// One transaction error code is answered with the busy error. Every other
					// failure returns the exception's own message.
					switch(e.getErrorCode()) {
						case 6020:
							sendBusyError();
						break;
						default:
							sendSqlFailure(e);
						break;
					}
                } catch (Exception e) {
                    sendSqlFailure(e);
                }
			break;
			// Prepare. The SQL is parsed into a new slot while holding the query engine's lock,
			// and the slot's handle is returned. On failure an error is sent and the engine rolls
			// back any automatic transaction.
			case 3:
				try {
					String sql_command= s.readString();
					int maxRows= s.readInt();
					int concurrency= s.readInt();
					checkConnectionOpen();
					synchronized (queryEngine) {
						stmHandle= allocateState();
						states[stmHandle].sql=sql_command;
						Ast expression=queryEngine.parse(states[stmHandle]);
						states[stmHandle].ast=expression;
						states[stmHandle].concurrency = concurrency;
					}
					s.writeReq((byte)67);
					s.writeInt(stmHandle);
					s.send();
                 } catch (Exception e) {
					sendRuntimeFailure(e);
					queryEngine.autoRollback();
                 }
			break;
			// The parameter number arrives 1-based and is made 0-based. A null Variant means the
			// statement has no such parameter. Types 12 and 18 are read as stream content, and
			// other types as single values.
			case 5:
				try {
					stmHandle= s.readInt();
					int parameterNumber= s.readInt()-1;
					paramType=s.read();
					Variant paramValue=queryEngine.getParameterValue(states[stmHandle].ast, parameterNumber);
					if (paramValue==null) {
						sendParameterMissing(parameterNumber+1);
					}	else {
						if (paramType==12 || paramType == 18) {
							s.readInputStream(paramValue, paramType, true);
						} else {
							s.readParameter(paramType, paramValue, null);
						}
                        acknowledge(s);
					}
				} catch (Exception e) {
					sendRuntimeFailure(e);
				}
				break;
			// Binds the parameter to an input stream that reads l bytes from this request stream.
			case 28:
				try {
					stmHandle= s.readInt();
					int parameterNumber= s.readInt()-1;
					paramType=s.read();
					int l=s.readInt();
					Variant paramValue=queryEngine.getParameterValue(states[stmHandle].ast, parameterNumber);
					if (paramValue==null) {
						sendParameterMissing(parameterNumber+1);
					} else {
						paramValue.setInputStream(new StreamInputStream(s, l));
						acknowledge(s);
					}
				} catch (Exception e) {
					sendRuntimeFailure(e);
				}
				break;
	     // Client close. After the acknowledgement, clearing open ends the loop, and run's finally
	     // then disconnects.
	     case 2:
	     	try {
			releaseResources();
			acknowledge(s);
                open = false;
	     	} catch(Exception e) {
               	runtimeError(e);
                }
	     break;
	     case 4:
		try {
			stmHandle= s.readInt();
			closeState2(stmHandle);
        	acknowledge(s);
	     	} catch(Exception e) {
               	runtimeError(e);
                }
		break;
		// A slot without a parse tree, such as a metadata cursor, is released entirely. A prepared
		// statement keeps its parse and loses only its cursor, so it can be executed again.
		case 10:
		try {
			stmHandle= s.readInt();
			if (states[stmHandle].ast==null)
				closeState2(stmHandle);
			else
				closeResultCursor(stmHandle);
        	acknowledge(s);
	     	} catch(Exception e) {
               	runtimeError(e);
                }
                break;
		case 6:
		try {
			stmHandle= s.readInt();
			QueryEngine.setParameter(states[stmHandle], 0, null);
        	acknowledge(s);
	     	} catch(Exception e) {
               	runtimeError(e);
                }
                break;
		// Execute. The old cursor is closed before running the slot again. The engine may return a
		// replacement tree, which is stored. The reply holds the update count and, when a cursor
		// was produced, the slot's handle, otherwise -1. With predicted set, the plan is dropped
		// after both success and failure.
		case 7:
			stmHandle= -1;
			boolean predicted = false;
	     		try {
				stmHandle= s.readInt();
				predicted = s.readBoolean();
				int res=-1;
				int rsh;
				checkConnectionOpen();
				closeResultCursor(stmHandle);
				synchronized (queryEngine) {
					states[stmHandle].ast=queryEngine.execute(states[stmHandle]);
					res=states[stmHandle].updateCount;
				}
			if (predicted)
				clearQueryPlan(stmHandle);
			rsh=states[stmHandle].resultCursor != null ? stmHandle: -1;
			queryEngine.autoCommit();
			s.writeReq((byte)67);
			s.writeInt(res);
			s.writeInt(rsh);
			s.send();
	     	} catch(Throwable e) {
               	runtimeError(e);
			if (predicted)
				clearQueryPlan(stmHandle);
				queryEngine.autoRollback();
	     	}
	     break;
		// Direct execute. A negative handle allocates a new slot; otherwise the given slot's
		// cursor and plan are cleared for reuse. A parse error is answered inside and leaves
		// expression null, so no second reply goes out. The handle is echoed so the client learns
		// a newly allocated slot.
		case 25:
			try {
				String sql_command= s.readString();
				stmHandle= s.readInt();
				checkConnectionOpen();
				synchronized (queryEngine) {
					if (stmHandle<0)
						stmHandle= allocateState();
					else {
						closeResultCursor(stmHandle);
						clearQueryPlan(stmHandle);
					}
					states[stmHandle].sql=sql_command;
					Ast expression=null;
					try {
						expression=queryEngine.parse(states[stmHandle]);
					} catch (Exception e) {
						sendRuntimeFailure(e);
						queryEngine.autoRollback();
					}
					if (expression!=null) {
						states[stmHandle].ast=expression;
						states[stmHandle].ast=queryEngine.execute(states[stmHandle]);
						int res=states[stmHandle].updateCount;
						int rsh=states[stmHandle].resultCursor != null ? stmHandle: -1;
						queryEngine.autoCommit();
						s.writeReq((byte)67);
						s.writeInt(res);
						s.writeInt(rsh);
						s.writeInt(stmHandle);
						s.send();
					}
				}
			} catch(Throwable e) {
				runtimeError(e);
				queryEngine.autoRollback();
			}
		break;
		// Row layout. The buffer is grown to hold the largest row plus one byte. The reply holds
		// the row size, the column count and one type byte per column.
		case 8:
		try {
			stmHandle= s.readInt();
			Cursor cursor=states[stmHandle].resultCursor;
			Column[] c=cursor.getColumns();
			int maxRowSize=SqlHelp.getMaxRowSize(cursor);
			s.ensureCapacity(maxRowSize+1);
			s.writeReq((byte)68);
			s.writeInt(maxRowSize);
			s.writeInt(c.length);
			for (int i=0; i<c.length; i++)
				s.write(c[i].getDataType());
			s.send();
	     	} catch(Exception e) {
               	runtimeError(e);
                }
		break;
	     // A fetch request byte of 0 continues; any other value restarts at the first row. Without
	     // stream or object columns, the cursor already rests on the next unsent row, because the
	     // loop below calls next after each copied row. In row-by-row mode it rests on the last
	     // row sent, so next is called first.
	     case 9:
		try {
			stmHandle = s.readInt();
			byte first_req=s.read();
			Cursor cursor=states[stmHandle].resultCursor;
			// A stream or object value is read (request 20) from the cursor's row: a result with such
			// a column is sent a row a packet, the cursor staying on the row sent until the next fetch.
			Column[] c=cursor.getColumns();
			boolean rowByRow=false;
			for (int i=0; i<c.length; i++)
				rowByRow |= c[i].getDataType()==12 || c[i].getDataType()==17;
			boolean onRow= (first_req == 0 ? !rowByRow || cursor.next() : cursor.first());
			s.writeReq((byte)69);
			if (!onRow)
				s.writeShort((short)0);
			else {
				byte[] b=s.getBuffer();
				// Two bytes are kept for the row count, which is patched once the packet's rows
				// are known.
				int packet_size_offset=s.reserve(2);
				int n_rows_in_packet=0;
				int row_offset=s.reserve(0);
				int available_len=b.length-row_offset;
				// At most 127 rows go into a packet. copyRow returns the bytes written, or a
				// negative value when the row does not fit in the space left.
				while (onRow && n_rows_in_packet<127) {

					// metodo PER COPIARE UNA RIGA
					// se la riga non ce la fa a finire in pacchetto copyRow ritorna un valore negativo
					// the first row of a packet always goes in: the buffer grows to its length
					int l=cursor.copyRow(b,row_offset,available_len);
					if (l<0 && n_rows_in_packet==0) {
						s.ensureCapacity(-l);
						b=s.getBuffer();
						available_len=b.length-row_offset;
						continue;
					}
					// A later row that does not fit stays current and starts the next fetch. onRow
					// is still true, so the count stays positive.
					if (l<0)
						break;
					else {
						n_rows_in_packet++;
						available_len -= l;
						row_offset += l;
					}
					if (rowByRow)
						break;
					onRow = cursor.next();
				}

				// A negative count tells the client the cursor is exhausted. Example: 3 rows sent
				// and then no row left gives -3. A fetch that finds no row at all sends a single
				// 0.
				if (!onRow)
					n_rows_in_packet=-n_rows_in_packet;
				s.writeShortAt((short)n_rows_in_packet, packet_size_offset);
				// Rows were copied straight into the buffer, so the write position moves past
				// them, from the end of the count field to row_offset.
				s.advance((row_offset-(packet_size_offset+2)));
			}
			s.send();
	     	} catch(Exception e) {
               	runtimeError(e);
                }
		break;
		// Reply 70: the column count followed by each column name.
		case 11:
	     	try {
			stmHandle= s.readInt();
			String schemaName=s.readString();
			Column[] c=states[stmHandle].resultCursor.getColumns();
        	s.writeReq((byte)70);
			s.writeInt(c.length);
			for (int i=0; i<c.length; i++)
				s.writeString(c[i].getColumnName());
			s.send();
	     	} catch(Exception e) {
               	runtimeError(e);
                }
		break;
		// Each column descriptor is preceded by a 2-byte length that patchLength fills in after
		// the descriptor is written. The flags come from the parse tree, and a Java class name is
		// sent only for type 17.
		case 12:
	     	try {
			stmHandle= s.readInt();
			Cursor cursor = states[stmHandle].resultCursor;
			Ast expression = states[stmHandle].ast;
			Column[] c=cursor.getColumns();
			s.writeReq((byte)71);
			s.writeInt(c.length);
			for (int i=0; i<c.length; i++) {
				Column cc = c[i];
				int typ=cc.getDataType();
				int packet_size_offs=s.reserve(2);
				s.writeString(cc.getColumnName());
				s.writeInt(typ);
				s.writeInt(cc.getPrecision());
				s.writeInt(cc.getScale());
				s.writeInt(QueryEngine.getColumnFlags(expression, i, typ));
				if (typ==17)
					s.writeString(cc.getJavaClass());
				else
					s.writeString((String) null);
				s.patchLength(packet_size_offs);
				}
				s.send();
	     		} catch(Exception e) {
				runtimeError(e);
                	}
                break;
		case 13:
			try {
				handleMetadataRequest(s);
			} catch (Exception e) {
				runtimeError(e);
			}
        break;
		case 14:
			try {
				boolean auto=s.readBoolean();
				queryEngine.setAutoCommit(auto);
				acknowledge(s);
			} catch (Exception e) {
				runtimeError(e);
			}
			break;
		case 15:
			try {
				s.writeReq((byte)73);
				s.writeBoolean(queryEngine.isAutoCommit());
				s.send();
			} catch (Exception e) {
				runtimeError(e);
			}
            break;
		case 16:
			try {
				boolean readOnlyTx=s.readBoolean();
				connection.setReadOnlyTx(readOnlyTx);
				acknowledge(s);
			} catch (Exception e) {
				runtimeError(e);
			}
			break;
		case 17:
			try {
				s.writeReq((byte)74);
				s.writeBoolean(connection.isReadOnlyTx());
				s.send();
			} catch (Exception e) {
				runtimeError(e);
			}
            break;
		case 18:
			try {
				queryEngine.commit();
				acknowledge(s);
			} catch (Exception e) {
				runtimeError(e);
			}
			break;
		case 19:
			try {
				queryEngine.rollback();
				acknowledge(s);
			} catch (Exception e) {
				runtimeError(e);
			}
			break;
		case 23:
			try {
				int tran_isolation=s.readInt();
				connection.setTxIsolation(tran_isolation);
				acknowledge(s);
			} catch (Exception e) {
				runtimeError(e);
			}
			break;
		case 24:
			try {
				s.writeReq((byte)75);
				s.writeInt(connection.getTxIsolation());
				s.send();
			} catch (Exception e) {
				runtimeError(e);
			}
            break;
		// Closes and forgets the blob stream kept by request 20.
		case 21:
			try {
				stmHandle=s.readInt();
				states[stmHandle].blob.close();
				states[stmHandle].blob=null;
				acknowledge(s);
			} catch (Exception e) {
				runtimeError(e);
			}
            break;
		// When next is true, the blob stream kept in the slot from an earlier request is
		// continued. Otherwise the column's blob is opened with the stream's buffer and kept for
		// later requests and for request 21. A positive max_b skips that many bytes before
		// sending.
		case 20:
	     		try {
				stmHandle=s.readInt();
				int max_b=s.readInt();
				InputStream is;
				boolean next=s.readBoolean();
                if (next)
                    is=states[stmHandle].blob;
                else {
                    int columnNr=s.readInt();
                    is = SqlHelp.getBlob(states[stmHandle].resultCursor, columnNr, s.getBuffer(), s.getBufferOffset());
					states[stmHandle].blob=is;
                    }
                if (max_b>0)
                    is.skip(max_b);
				s.writeReq((byte)65);
				s.writeInputStream(is);
				s.send();
	     		} catch (Exception ee) {
               	runtimeError(ee);
                }
        break;
		// XA requests are handled by JXAServer with this connection.
		case 26:
			try {
				JXAServer.handleRequest(this, s);
			} catch (Exception e) {
				runtimeError(e);
			}
		break;
		// Sends the file name without a reply code before it.
		case 27:
		try {
			s.writeString(connection.getFileName());
			s.send();
		} catch (Exception e) {
			runtimeError(e);
		}
		break;
		// Replaces the slot's result cursor with its generated-keys cursor; a negative handle only
		// sends the packet. Failures here are not caught, so they leave handleRequest and end the
		// loop in run.
		case 30:
		{
			int statementHandle= s.readInt();
			checkConnectionOpen();
			if (statementHandle>=0) {
				com.borland.datastore.query.State state = states[statementHandle];
				synchronized (queryEngine) {
					closeResultCursor(statementHandle);
				}
				state.resultCursor=state.getGeneratedKeysCursor(connection);
			}
			s.send();
		}
		break;
		default:
			try {
				sendUnknownRequestError();
			} catch (Exception e) {
				runtimeError(e);
			}
	     }
	}

    /**
     * Info numbers 1 to 12 return one value in reply 72. Numbers 13 to 33 place a MetaCursor in a
     * newly allocated slot and return its handle, which the client then reads with requests 8, 9,
     * 11 and 12 and frees with request 10. The slot has no parse tree, so request 10 releases it.
     */
    private final void handleMetadataRequest(Stream s) throws IOException {
		byte infoNr= s.read();
		try {
			switch(infoNr) {
			case 1:
				s.writeReq((byte)72);
				s.writeString(connection.getFileName());
				s.send();
	     	break;
		case 2:
			s.writeReq((byte)72);
			s.writeString(connection.getUserName());
			s.send();
	     	break;
		case 3:
			s.writeReq((byte)72);
			s.writeBoolean(connection.isReadOnly());
			s.send();
	     	break;
		case 4:
			s.writeReq((byte)72);
			s.writeString(DataStoreConnection.getProductVersion());
			s.send();
                break;
		case 5:
			s.writeReq((byte)72);
			s.writeString("");
			s.send();
                break;
		// Fixed comma-separated lists of function names.
		case 6:
			s.writeReq((byte)72);
			s.writeString("ABS,SQRT");
			s.send();
                break;
		case 7:
			s.writeReq((byte)72);
			s.writeString("CONCAT,LENGTH,LCASE,LOCATE,LTRIM,RTRIM,SUBSTRING,UCASE");
			s.send();
                break;
		case 8:
			s.writeReq((byte)72);
			s.writeString("");
			s.send();
                break;
		case 9:
			s.writeReq((byte)72);
			s.writeString("CURDATE,CURTIME,DAYOFMONTH,HOUR,MINUTE,MONTH,NOW,SECOND,YEAR");
			s.send();
                break;
		case 10:
			s.writeReq((byte)72);
			s.writeString("");
			s.send();
                break;
		case 11:
			s.writeReq((byte)72);
			s.writeString("");
			s.send();
                break;
                case 12:
			s.writeReq((byte)72);
			s.writeInt(connection.getMaxRowLength());
			s.send();
                break;
		case 13:
			{
				// The table type filter read here is passed to the cursor.
				String tableType=s.readString();
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_TABLES,tableType, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 14:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_TABLETYPES, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 15:
			{
				String tableNamePattern=s.readString();
				String columnNamePattern=s.readString();
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_COLUMNS, tableNamePattern,columnNamePattern, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 16:
			{
				String tn=s.readString();
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_TABLESCOPE, tn, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 17:
			{
				int statementHandle=allocateState();
				// The table name is read from the stream while the cursor is built.
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_PRIMARYKEYS, s.readString(), null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 18:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_TYPEINFO, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 19:
			{
				String tn=s.readString();
				// The flag is passed to the index-info cursor unchanged.
				boolean flag=s.readBoolean();
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_INDEXINFO, tn, null, flag);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 20:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_UDT, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 21:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_PROCEDURES, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 22:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_PROCEDURECOLS, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 23:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_SCHEMAS, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 24:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_CATALOGS, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 25:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_COLPRIVILEGES, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 26:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_TABPRIVILEGES, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 27:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_VERSIONCOLS, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 28:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_CROSSREF, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 29:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_EXPORTEDKEY, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 30:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_IMPORTEDKEY, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 31:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_SUPERTYPES, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 32:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_SUPERTABLES, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		case 33:
			{
				int statementHandle=allocateState();
				Cursor x=new MetaCursor(dataStoreModel, MetaCursor.META_ATTRIBUTES, null, null, false);
				states[statementHandle].resultCursor=x;
				sendStatementHandle(s, statementHandle);
			}
		break;
		default:
			sendUnknownRequestError();
		}
		} catch(SQLException e) {
			runtimeError(e);
		}
    }

	/**
	 * Reply 72 carrying the handle of a slot that holds a metadata cursor.
	 */
	private final void sendStatementHandle(Stream s, int statementHandle) throws IOException {
		s.writeReq((byte)72);
		s.writeInt(statementHandle);
		s.send();
	}

	/**
	 * Empty success reply, also the reply code that precedes blob content and the store version.
	 */
	public final void acknowledge(Stream s) throws IOException {
		s.writeReq((byte)65);
		s.send();
	}
	/**
	 * Sent on stream before the first request, so served is not needed. The first byte goes out as
	 * the packet code and the other three as its body, followed by the version.
	 */
	private final void sendHandshake() throws IOException {
		stream.writeReq(handshakeBytes[0]);
		stream.write(handshakeBytes, 1, handshakeBytes.length-1);
		stream.writeVersion(4);
		stream.send();
	}

	/**
	 * Can be called from another thread. Closing the socket ends the wait in run, and the model is
	 * closed. With n at 100 the loop waits at most 99 times 100 ms for the thread to end, using
	 * Thread.join, not join(ServerConnection), and reports any failure to the server.
	 */
	public final void close() {
		open=false;
    	int n = 100;
    	Stream s = stream;
		if (s != null)
			s.closeSocket();
		if (dataStoreModel != null)
			dataStoreModel.close();
		while (isAlive() && (--n) > 0) {
			try {
				join(100L);
			} catch (Throwable t) {
    			dataStoreServer.reportError(2, this, this, t);
    		}
    	}
    }

    /**
     * Called from run's finally. Being synchronized, it waits for a running handleRequest. Socket
     * errors are ignored, and stream is set to null afterwards.
     */
    private final synchronized void disconnect() {
		releaseResources();
        try {
            stream.closeSocket();
			stream=null;
        } catch (Exception  e2) {
          ;
        }
    }

    /**
     * Runs for request 2 and again from disconnect. The server is told each time, but by the
     * second call connection is already null. Close errors are ignored so the field is still
     * cleared.
     */
    private final void releaseResources() {
    	if (dataStoreServer != null)
     	    dataStoreServer.connectionClosed(this);
    	if (connection != null) {
			try {
				if (BConnection.isLogging(2))
					SqlLog.close(connection);
                connection.close();
	   		} catch (Exception e) {
            }
			connection=null;
    	}
    	}

	public final int getPort() {
		return stream.getPort();
	}

	public final InetAddress getInetAddress() {
		return stream.getInetAddress();
	}

	/**
	 * Synchronized, so it waits for the current request; returns null while no connection is open.
	 */
	public final synchronized String getFileName() {
		if (connection==null)
			return null;
		else
			return connection.getFileName();
	}

	public final synchronized String getUserName() {
		if (connection==null)
			return null;
		else
			return connection.getUserName();
	}
  /**
   * The server is told the thread has started before the handshake. Requests are served until open
   * is cleared or waitForRequest returns false. A failure is reported only while open is still
   * true, so failures that follow close or a client close request are not reported. disconnect
   * always runs last.
   */
  public void run() {
  	if (dataStoreServer != null)
			dataStoreServer.connectionStarted(this);
    	try {
		sendHandshake();
		open=true;
                while (open && stream.waitForRequest())
			xaOwner.handleRequest(stream);
            } catch(Throwable e) {
            	if (open)
                	dataStoreServer.reportError(2, this, this, e);
				} finally {
             disconnect();
        }
    }
}
