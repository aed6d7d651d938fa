/*
 * Client-side RMI-IIOP stub for the remote Book EJB. Each getter or setter takes one of two paths.
 * It can marshal a CORBA request under the IDL attribute name (such as _get_price) and send it
 * through the inherited delegate. Or, when the target lives in the same ORB, it calls the
 * BookOperations servant directly. The remote path pairs _request, _invoke and _releaseReply, the
 * local path pairs _servant_preinvoke with _servant_postinvoke, and a retry re-enters the same
 * method from the top. Each accessor ends by turning CORBA failures into RMI exceptions, so
 * callers see RemoteException subtypes, runtime exceptions or errors.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;

public class _Book_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub
	implements com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book, com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations
{
	/**
	 * Repository IDs the stub claims, most-derived first: the Book remote interface, then
	 * javax.ejb.EJBObject, which it extends. The ORB reads them through _ids for type checks such
	 * as narrowing.
	 */
	private static String[] ids = {"RMI:com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000"};
	/**
	 * Returns the shared static array itself, so every stub instance reports the same IDs.
	 */
	public String [] _ids(){ return ids; }

	/**
	 * Reads the price attribute. _is_local is asked again on every call and its answer is not
	 * cached, so a retry may take the other branch.
	 */
	public java.lang.Double getPrice() throws java.rmi.RemoteException
	{
		try {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in = null;
				java.lang.Double $result;
				try {
					// The second argument true asks for a reply. The operation name is _get_ plus
					// the property name in lower case, which is the RMI-IIOP naming for a
					// bean-style property accessor.
					out = _request("_get_price", true);
					in = _invoke(out);
					// The price travels as a boxed value type, so read_value with Double.class
					// yields a Double or null rather than a primitive. The cast to the CORBA_2_3
					// stream is needed because only that subtype offers read_value.
					$result = (java.lang.Double)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(java.lang.Double.class);
					return $result;
				}
				catch(org.omg.CORBA.portable.ApplicationException $ex) {
					// getPrice declares no application exceptions, so any user exception in the
					// reply is reported as UnexpectedException carrying its repository ID. The
					// reply stream is fetched but its body is never read.
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
				}
				catch(org.omg.CORBA.portable.RemarshalException $ex) {
					// RemarshalException asks for the request to be sent again, for example after
					// a location forward. The method simply calls itself, which reruns the local
					// check and builds a fresh request; no retry count is kept.
					return getPrice();
				} finally {
					// Runs on every exit, including the retry and exception paths, so the reply
					// stream goes back to the ORB. in is still null here if the failure came
					// before _invoke returned.
					_releaseReply(in);
				}
			}
			else {
				// Asks the ORB for the co-located servant, naming the operation and the type this
				// stub will cast the servant to.
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_price", com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations.class);
				// A null ServantObject means the servant cannot be used locally for this call, so
				// the method starts over and lets _is_local choose again.
				if ($so == null) return getPrice();
				try {
					com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations $servant = (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations)$so.servant;
					java.lang.Double $result = $servant.getPrice();
					// ORBs that hand back a ServantObjectExt expect to hear how the call ended.
					// The plain ServantObject has no such hooks, hence the instanceof checks on
					// both the normal and the exceptional path.
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).normalCompletion();
					return $result;
				} catch (RuntimeException $ex) {
					// Runtime exceptions and errors from the servant are reported to the ORB and
					// then rethrown unchanged. The local path does no RemoteException wrapping.
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} catch (Error $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} finally {
					// Pairs with the successful _servant_preinvoke above, whether the servant
					// returned or threw.
					_servant_postinvoke($so);
				}
			}
		} catch (UnknownException ex) {
			// UnknownException carries a Java exception that the server could not express as a
			// CORBA type. A RuntimeException inside it is rethrown exactly as it was raised.
			if (ex.originalEx instanceof RuntimeException) {
				throw (RuntimeException) ex.originalEx;
			}
			// Any other Exception here is a checked one, so it is wrapped in ServerException to
			// fit the RemoteException throws clause.
			if (ex.originalEx instanceof Exception) {
				throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
			}
			// Whatever remains is cast to Error and wrapped in ServerError.
			throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
		} catch (SystemException ex) {
			// Other CORBA system exceptions, such as COMM_FAILURE or OBJECT_NOT_EXIST, are
			// converted by Util.mapSystemException into a matching RemoteException subtype, which
			// is then thrown.
			throw Util.mapSystemException(ex);
		}
	}
	/**
	 * Writes the price attribute. It takes the same two paths as getPrice, but the remote request
	 * carries the argument and the reply has no body.
	 */
	public void setPrice(java.lang.Double newPrice) throws java.rmi.RemoteException
	{
		try {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					// newPrice is written as a boxed value, so null can go over the wire. It has
					// to be in the buffer before _invoke sends it.
					out = _request("_set_price", true);
					((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(newPrice);
					in = _invoke(out);
					// Nothing is read from the reply; the finally block still releases it.
					return;
				}
				catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
				}
				catch(org.omg.CORBA.portable.RemarshalException $ex) {
					// The retry does all the work. After it returns, control passes through the
					// finally block and leaves the method with nothing else to do.
					setPrice(newPrice);
				} finally {
					_releaseReply(in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_set_price", com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations.class);
				// Without a usable local servant the call restarts and then returns, so the
				// servant code below never runs with a null ServantObject.
				if ($so == null) { setPrice(newPrice); return; }
				try {
					com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations $servant = (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations)$so.servant;
					$servant.setPrice(newPrice);
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).normalCompletion();
				} catch (RuntimeException $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} catch (Error $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (UnknownException ex) {
			if (ex.originalEx instanceof RuntimeException) {
				throw (RuntimeException) ex.originalEx;
			}
			if (ex.originalEx instanceof Exception) {
				throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}
	/**
	 * Reads the author. Strings cross the wire as boxed wide strings, so a null author survives
	 * the round trip.
	 */
	public java.lang.String getAuthor() throws java.rmi.RemoteException
	{
		try {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in = null;
				java.lang.String $result;
				try {
					out = _request("_get_author", true);
					in = _invoke(out);
					// WStringValueHelper decodes the boxed wstring, the RMI-IIOP form of
					// java.lang.String, instead of the read_value call used for Double and
					// Integer.
					$result = org.omg.CORBA.WStringValueHelper.read((org.omg.CORBA.portable.InputStream)in);
					return $result;
				}
				catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
				}
				catch(org.omg.CORBA.portable.RemarshalException $ex) {
					return getAuthor();
				} finally {
					_releaseReply(in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_author", com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations.class);
				if ($so == null) return getAuthor();
				try {
					com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations $servant = (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations)$so.servant;
					java.lang.String $result = $servant.getAuthor();
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).normalCompletion();
					return $result;
				} catch (RuntimeException $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} catch (Error $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (UnknownException ex) {
			if (ex.originalEx instanceof RuntimeException) {
				throw (RuntimeException) ex.originalEx;
			}
			if (ex.originalEx instanceof Exception) {
				throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}
	/**
	 * Writes the author. Apart from how the String is marshalled, the flow matches setPrice,
	 * including the self-call on remarshal.
	 */
	public void setAuthor(java.lang.String newAuthor) throws java.rmi.RemoteException
	{
		try {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					out = _request("_set_author", true);
					// Encoded with the same helper that getAuthor decodes with, so both directions
					// use one wide-string value format.
					org.omg.CORBA.WStringValueHelper.write((org.omg.CORBA.portable.OutputStream)out, newAuthor);
					in = _invoke(out);
					return;
				}
				catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
				}
				catch(org.omg.CORBA.portable.RemarshalException $ex) {
					setAuthor(newAuthor);
				} finally {
					_releaseReply(in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_set_author", com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations.class);
				if ($so == null) { setAuthor(newAuthor); return; }
				try {
					com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations $servant = (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations)$so.servant;
					$servant.setAuthor(newAuthor);
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).normalCompletion();
				} catch (RuntimeException $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} catch (Error $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (UnknownException ex) {
			if (ex.originalEx instanceof RuntimeException) {
				throw (RuntimeException) ex.originalEx;
			}
			if (ex.originalEx instanceof Exception) {
				throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}
	/**
	 * Reads the book title through the _get_booktitle attribute. The lower-case name comes from
	 * the getBooktitle method name.
	 */
	public java.lang.String getBooktitle() throws java.rmi.RemoteException
	{
		try {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in = null;
				java.lang.String $result;
				try {
					out = _request("_get_booktitle", true);
					in = _invoke(out);
					$result = org.omg.CORBA.WStringValueHelper.read((org.omg.CORBA.portable.InputStream)in);
					return $result;
				}
				catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
				}
				catch(org.omg.CORBA.portable.RemarshalException $ex) {
					return getBooktitle();
				} finally {
					_releaseReply(in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_booktitle", com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations.class);
				if ($so == null) return getBooktitle();
				try {
					com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations $servant = (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations)$so.servant;
					java.lang.String $result = $servant.getBooktitle();
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).normalCompletion();
					return $result;
				} catch (RuntimeException $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} catch (Error $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (UnknownException ex) {
			if (ex.originalEx instanceof RuntimeException) {
				throw (RuntimeException) ex.originalEx;
			}
			if (ex.originalEx instanceof Exception) {
				throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}
	/**
	 * Writes the book title. Remote failures surface as RemoteException subtypes, while a local
	 * servant's failures surface exactly as the servant threw them.
	 */
	public void setBooktitle(java.lang.String newBooktitle) throws java.rmi.RemoteException
	{
		try {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					out = _request("_set_booktitle", true);
					org.omg.CORBA.WStringValueHelper.write((org.omg.CORBA.portable.OutputStream)out, newBooktitle);
					in = _invoke(out);
					return;
				}
				catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
				}
				catch(org.omg.CORBA.portable.RemarshalException $ex) {
					setBooktitle(newBooktitle);
				} finally {
					_releaseReply(in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_set_booktitle", com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations.class);
				if ($so == null) { setBooktitle(newBooktitle); return; }
				try {
					com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations $servant = (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations)$so.servant;
					$servant.setBooktitle(newBooktitle);
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).normalCompletion();
				} catch (RuntimeException $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} catch (Error $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (UnknownException ex) {
			if (ex.originalEx instanceof RuntimeException) {
				throw (RuntimeException) ex.originalEx;
			}
			if (ex.originalEx instanceof Exception) {
				throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}
	/**
	 * Reads the ISBN. This stub has no matching setter, so isbn is read-only through this
	 * interface.
	 */
	public java.lang.String getIsbn() throws java.rmi.RemoteException
	{
		try {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in = null;
				java.lang.String $result;
				try {
					// _get_isbn is the only isbn operation this class ever builds.
					out = _request("_get_isbn", true);
					in = _invoke(out);
					$result = org.omg.CORBA.WStringValueHelper.read((org.omg.CORBA.portable.InputStream)in);
					return $result;
				}
				catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
				}
				catch(org.omg.CORBA.portable.RemarshalException $ex) {
					return getIsbn();
				} finally {
					_releaseReply(in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_isbn", com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations.class);
				if ($so == null) return getIsbn();
				try {
					com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations $servant = (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations)$so.servant;
					java.lang.String $result = $servant.getIsbn();
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).normalCompletion();
					return $result;
				} catch (RuntimeException $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} catch (Error $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (UnknownException ex) {
			if (ex.originalEx instanceof RuntimeException) {
				throw (RuntimeException) ex.originalEx;
			}
			if (ex.originalEx instanceof Exception) {
				throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}
	/**
	 * Reads the stock count as a nullable Integer.
	 */
	public java.lang.Integer getInstock() throws java.rmi.RemoteException
	{
		try {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in = null;
				java.lang.Integer $result;
				try {
					out = _request("_get_instock", true);
					in = _invoke(out);
					// Unmarshalled as a boxed value like the price, so a missing count comes back
					// as null rather than zero.
					$result = (java.lang.Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(java.lang.Integer.class);
					return $result;
				}
				catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
				}
				catch(org.omg.CORBA.portable.RemarshalException $ex) {
					return getInstock();
				} finally {
					_releaseReply(in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_instock", com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations.class);
				if ($so == null) return getInstock();
				try {
					com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations $servant = (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations)$so.servant;
					java.lang.Integer $result = $servant.getInstock();
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).normalCompletion();
					return $result;
				} catch (RuntimeException $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} catch (Error $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (UnknownException ex) {
			if (ex.originalEx instanceof RuntimeException) {
				throw (RuntimeException) ex.originalEx;
			}
			if (ex.originalEx instanceof Exception) {
				throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}
	/**
	 * Writes the stock count. Nothing here checks the value, so a negative or null count reaches
	 * the servant unchanged.
	 */
	public void setInstock(java.lang.Integer newInstock) throws java.rmi.RemoteException
	{
		try {
			if (!_is_local()) {
				org.omg.CORBA.portable.OutputStream out = null;
				org.omg.CORBA.portable.InputStream in = null;
				try {
					// The argument follows the request header in the output stream; _invoke then
					// sends it and waits for the empty reply.
					out = _request("_set_instock", true);
					((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(newInstock);
					in = _invoke(out);
					return;
				}
				catch(org.omg.CORBA.portable.ApplicationException $ex) {
					$ex.getInputStream();
					String _id = $ex.getId();
					throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
				}
				catch(org.omg.CORBA.portable.RemarshalException $ex) {
					// Retries by calling itself, as the other setters do.
					setInstock(newInstock);
				} finally {
					_releaseReply(in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_set_instock", com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations.class);
				// Same restart rule as the other setters: with no local servant the call begins
				// again and returns immediately afterwards.
				if ($so == null) { setInstock(newInstock); return; }
				try {
					com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations $servant = (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations)$so.servant;
					$servant.setInstock(newInstock);
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).normalCompletion();
				} catch (RuntimeException $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} catch (Error $ex) {
					if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($ex);
					throw $ex;
				} finally {
					_servant_postinvoke($so);
				}
			}
		} catch (UnknownException ex) {
			if (ex.originalEx instanceof RuntimeException) {
				throw (RuntimeException) ex.originalEx;
			}
			if (ex.originalEx instanceof Exception) {
				throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	// Constructors
	public _Book_Stub()
	{
		// Creates a stub with no delegate. The inherited ObjectImpl methods used by every
		// accessor, such as _is_local and _request, need a delegate attached before any accessor
		// is called.
		super();
	}

	/**
	 * The operations interface that the local path passes to _servant_preinvoke and casts the
	 * servant to, exposed as a constant.
	 */
	public static final java.lang.Class _opsClass = com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookOperations.class;

}
