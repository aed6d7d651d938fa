package com.borland.enterprise.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A utility class that provides miscellaneous standard filing operations for
 * use in BES tools including additional helper methods.
 */

public class FileUtil {

	// Constants for temporary files
	public static final String TMP_PREFIX = System.getProperty("tmpdir.prefix", "tmpbes_");
	public static final String TMPJDS_PREFIX = System.getProperty("tmpdir.jds.prefix", "userdb");
	/**
	 * When false, adjustSuffix keeps only the extension of temp-file suffixes.
	 */
	public static final boolean TMP_READABLE = StrUtil.toBoolTrim(System.getProperty("tmpdir.readable.names"), true);
	/**
	 * Off by default. When on, loading this class deletes temp entries whose names start with
	 * TMP_PREFIX or TMPJDS_PREFIX.
	 */
	public static final boolean TMP_AUTOCLEAN = StrUtil.toBoolTrim(System.getProperty("java.io.tmpdir.autoclean"), false);
	public static final boolean TMP_DELETEEXIT = StrUtil.toBoolTrim(System.getProperty("tmp.delete.on.exit"), true);

	// static initializer
	static {
		// Runs when the class is first loaded. The TMP_* fields above are set before this block
		// only because they come earlier in the text. If this block moved above them, autoclean()
		// would see TMP_AUTOCLEAN still false and TMP_PREFIX still null.
		autoclean();
	}



	/**
	 *  Static class (no instances allowed)
	 */

	private FileUtil() {
	}



	// -------------------- file/directory ops and cleanup --------------------




	/**
	 *  Called from static initializer to perform automatic cleanup.
	 */

	public static void autoclean() {
		if (TMP_AUTOCLEAN) {
			cleanupTempFiles();
		}
	}



	/**
	 *  Writes a line of text to the specified BufferedWriter, followed by
	 *  the platform-specific newline char(s).
	 */

	public static void writeln(BufferedWriter writer, String text) throws IOException {
		writer.write(text, 0, text.length());
		writer.newLine();
	}



	/**
	 *  Writes text without the platform-specific newline char(s).
	 */

	public static void write(BufferedWriter writer, String text) throws IOException {
		writer.write(text, 0, text.length());
	}




	/**
	 *  Replaces all occurrences of `s1' with `s2' in the specified text file.
	 */

	public static void replaceValueInFile(String file, String s1, String s2) throws IOException {
		String s3 = FileUtil.readFile(file);
		s3 = StrUtil.strReplaceFast(s3, s1, s2);
		FileUtil.writeFile(file, s3);
	}



	/**
	 *  Writes the contents of a string to a file.
	 */

	public static void writeFile(String filePath, String contents) throws IOException {
		FileOutputStream fos = null;

		try {
			fos = new FileOutputStream(filePath);

			if (contents != null) {
				// Encoded with the platform default charset. A null contents still creates the
				// file or truncates it to zero bytes.
				byte[] b = contents.getBytes();
				fos.write(b);
			}

			// Closing inside the try lets a close failure reach the caller; the second close in
			// finally swallows its exception.
			fos.close();
		}
		finally {
			FileUtil.closeOutputStream(fos);
		}
	}




	/**
	 *  Reads the input file and returns it as a single string.   The end of
	 *  each line is normalized to '\n'.
	 */

	public static String readFile(String file) throws IOException, FileNotFoundException {
		// The length only sizes the buffer. A missing file gives 0 here, and the open below then
		// throws FileNotFoundException.
		int length = (int)new File(file).length();
		FastStringBuffer sb = new FastStringBuffer(length);
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

		try {
			while (true) {
				String s = br.readLine();
				if (s == null) {
					break;
				}
				sb.append(s);
				// Every line, the last included, gets '\n'. So "\r\n" and "\r" endings become
				// '\n', and a file without a final newline gains one. Bytes are decoded with the
				// platform default charset.
				sb.append('\n');
			}
		}
		finally {
			br.close();
		}

		return sb.toString();
	}




	/**
	 *  Reads the input file and returns it as an array of String.  There is
	 *  one element per line in the file.
	 */

	public static ArrayList readFileArray(String file) throws IOException, FileNotFoundException {
		ArrayList v = new ArrayList();
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

		try {
			while (true) {
				String s = br.readLine();
				if (s == null) {
					break;
				}
				v.add(s);
			}
		}

		finally {
			br.close();
		}

		return v;
	}




	/**
	 *  Returns the file contents as an array of bytes.
	 */

	public static byte[] readFileBytes(String inputFile) throws IOException, FileNotFoundException {
		FileInputStream fis = null;
		ByteArrayOutputStream baos = null;

		try {
			baos = new ByteArrayOutputStream();
			fis = new FileInputStream(inputFile);
			FileUtil.bufferedStreamCopy(fis, baos);
		}
		finally {
			if (baos != null) {
				baos.close();
			}

			if (fis != null) {
				fis.close();
			}
		}

		// Closing a ByteArrayOutputStream has no effect, so its bytes are still readable after the
		// finally block.
		return baos.toByteArray();
	}




	/**
	 *  Recursively deletes the given directory contents, deleting the
	 *  directory as well if deleteRoot is `true'.  Returns true if all
	 *  files were successfully deleted.
	 */

	public static boolean recursiveDelete(String dir, boolean deleteRoot) {
		boolean result = true;

		if (dir == null) {
			return result;
		}

		// One trailing separator is removed. A null dir counts as success.
		if (dir.endsWith("\\") || dir.endsWith("/")) {
			dir = dir.substring(0, dir.length() - 1);
		}

		File current = new File(dir);
		String members[];
		int memberCount;

		if (current.isFile()) {
			return deleteRoot ? current.delete() : result;
		}

		// list() is null for a path that is missing or not a directory, which gives zero members.
		// For a missing path with deleteRoot, the delete below then fails and false is returned.
		members = current.list();
		memberCount = (members == null ? 0 : members.length);

		for (int i=0; i < memberCount; i++) {
			// Children go first because File.delete fails on a directory that still has entries. A
			// failed child does not stop the loop, so as much as possible is removed.
			if (!FileUtil.recursiveDelete(dir+File.separator+members[i], true)) {
				result = false;
			}
		}

		/* The directory is deleted once its contents are gone.   If it could not be deleted
		 * then return false to the calling application to indicate failure.
		 */

		if (deleteRoot && (!current.delete())) {
			result = false;
		}

		return result;
	}



	/**
	 *  Recursively deletes the given directory contents and the
	 *  directory as well.  Returns `true' if all files were successfully deleted.
	 */

	public static boolean recursiveDelete(String dir) {
		return FileUtil.recursiveDelete(dir, true);
	}



	/**
	 *  Recursively removes directory contents.  Returns `true' if all files were successfully deleted.
	 */

	public static boolean emptyDirectory(String dir) {
		return FileUtil.recursiveDelete(dir, false);
	}



	/**
	 *  Creates a normalized path string by combining its parameters in
	 *  logical form.  The currently defined File.separator character
	 *  is used when `separator' is not supplied by the caller.
	 */

	public static String normalize(String path, String fileName, String fileExtension) {
		String s1 = null;

		if ((path == null) || (path.length() == 0)) {
			s1 = fileName;
		}
		else {
			// Only one leading separator is dropped, so the join does not double it. With '/' as
			// File.separator, ("/tmp", "/a", "txt") gives "/tmp/a.txt". fileName must not be null
			// when path is non-empty.
			if (fileName.startsWith(File.separator)) {
				fileName = (fileName.length() == 1 ? "" : fileName.substring(1));
			}

			if (path.endsWith(File.separator)) {
				s1 = path+fileName;
			}
			else {
				s1 = path+File.separator+fileName;
			}
		}

		return forceFileExtension(s1, fileExtension);
	}



	/**
	 *  Creates a normalized path string by combining its parameters in
	 *  logical form.  A user supplied `separator' is used.
	 */

	public static String normalize(String path, String fileName, String fileExtension, String separator) {
		String s1 = null;

		if ((path == null) || (path.length() == 0)) {
			s1 = fileName;
		}
		else if (path.endsWith(separator)) {
			s1 = path+fileName;
		}
		else {
			s1 = path+separator+fileName;
		}

		return forceFileExtension(s1, fileExtension);
	}




	/**
	 *  Creates a normalized path string by combining its parameters.
	 */

	public static String normalize(String path, String fileExtension) {
		return forceFileExtension(path, fileExtension);
	}




	/**
	 *  Forces a file extension on the file name if it does not already end
	 *  with it; an existing extension is replaced.  Leading 'dot' is
	 *  added if missing.  For example: <code> MYFILE.IDL </code>.
	 */

	public static String forceFileExtension(String fileName, String fileExtension) {
		if ((fileExtension == null) || (fileExtension.length() == 0)) {
			return fileName;
		}

		if (!fileExtension.startsWith(".")) {
			fileExtension = "."+fileExtension;
		}

		String mUpperCase = fileExtension.toLowerCase();
		String s = fileName;

		// The comparison ignores case, so "A.IDL" with "idl" is left as it is. A dot before the
		// last '/' or '\\' belongs to a directory: "dir.v1/readme" with "txt" gets ".txt"
		// appended, while "a.java" with "idl" becomes "a.idl". A null fileName throws when an
		// extension is given.
		if (!s.toLowerCase().endsWith(mUpperCase)) {
			int loc = fileName.lastIndexOf('.');
			int pathLoc = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));

			if ((loc == -1) || (loc < pathLoc)) {
				s = s+fileExtension;
			}
			else {
				s = s.substring(0, loc)+fileExtension;
			}
		}

		return s;
	}




	/**
	 *  Mix-n-match of File.separatorChar with other system character
	 *  separators is frequently encountered issue that can't be solved
	 *  with code at the point the issue occurs.
	 */

	public static String adjustSeparators(String path, String separator) {
		if (path == null) {
			return null;
		}

		String s = path;

		// On a '/' platform only backslashes are replaced, and on a '\\' platform only forward
		// slashes.
		if (!File.separator.equals("/")) {
			s = StrUtil.strReplaceFast(path, "/", separator);
		}

		if (!File.separator.equals("\\")) {
			s = StrUtil.strReplaceFast(path, "\\", separator);
		}

		return s;
	}



	/**
	 *  Same as adjustSeparators() with initialized default separator
	 *  character of File.separator.
	 */

	public static String adjustSeparators(String path) {
		return FileUtil.adjustSeparators(path, File.separator);
	}




	/**
	 *  Finds the relative path of `path' that is rooted at `baseLocation'.
	 *  Both locations are brought into canonical form first; no attempt is
	 *  made to confirm if either `baseLocation' or `path' actually exists.<p>
	 *
	 *  <strong>Example:</strong><br>
	 *  findRelativePath ("c:\mytools\main", "c:\mytools\main\bin\some\path")<br>
	 *  returns:  <strong>bin\some\path</strong><br>
	 */

	public static String findRelativePath(String baseLocation, String path) {

		// Adjust path separators to single character: File.separator.

		String dir = FileUtil.getCanonicalForm(FileUtil.adjustSeparators(baseLocation));

		// Make sure baseLocation ends with a File.separator

		if (!dir.endsWith(File.separator)) {
			dir = dir + File.separator;
		}

		// Do the same for entire path as well

		String s = FileUtil.adjustSeparators(FileUtil.getCanonicalForm(path));

		try {
			// dir ends with a separator, so its length covers the base plus that separator.
			// Example: base "/opt/app" becomes "/opt/app/" (9 chars), and "/opt/app/bin/x" yields
			// "bin/x". A path not below the base, such as the base itself (8 chars), gives
			// "".
			s = s.startsWith(dir) ? s.substring(dir.length()) : "";
		}
		catch (Exception e) {
			s = "";
		}

		return s;
	}



	/**
	 *  Returns the file extension of the given file.  The file extension is
	 *  the group of characters (if any) to the right of the last ".".  If a
	 *  "." is the last character in the string, then an empty string will be
	 *  returned.
	 */

	public static String getExtension(String file) {
		String s1 = "";
		int i = file.lastIndexOf(File.separator);
		int j = file.lastIndexOf(".");

		// The dot must come after the last separator and must not be the final character.
		// "a.tar.gz" gives "gz"; "dir.d/file" and "a." give "".
		if ((j != -1) && (i <= j) && (j+1 != file.length())) {
			s1 = file.substring(j+1);
		}

		return s1;
	}




	/**
	 *  Returns the file name without the extension.  A file.ext has `file'
	 *  returned.
	 */

	public static String getBase(String file) {
		int i = file.lastIndexOf(File.separator);
		int j = file.lastIndexOf(".");

		// A dot in a directory name is ignored. With '/' as separator, "/x/a.b.c" gives "a.b" and
		// "dir.d/file" gives "file".
		if ((j == -1) || (j < i)) {
			j = file.length();
		}

		return file.substring(i+1, j);
	}




	/**
	 *  Returns the file name without the path regardless of file suffix.
	 */

	public static String getFilename(String filename) {
		int i = filename.lastIndexOf(File.separator);
		return filename.substring(i+1, filename.length());
	}




	/**
	 *  Returns the file name without the path regardless of file suffix
	 *  using a separator character that the strings uses.  This
	 *  signature is helpful when you know you are parsing strings from
	 *  a different OS using a different separator than that currently
	 *  used by the platform.
	 */

	public static String getFilename(String filename, String separator) {
		int i = filename.lastIndexOf(separator);
		return filename.substring(i+1, filename.length());
	}



	/**
	 *  Returns the path portion of a filename, without the filename/suffix.
	 *  Uses File.separator to perform the tokenizing.
	 */

	public static String getDirectory(String filename) {
		int i = filename.lastIndexOf(File.separator);
		if (i == -1) {
			return "";
		}

		String s = filename.substring(0, i);
		return s;
	}




	/**
	 *  Returns the path portion of a filename, without the filename/suffix.
	 *  Uses `separator' to perform the tokenizing.  This
	 *  signature is helpful when you are parsing strings from a different
	 *  OS using a different separator than that currently used by
	 *  this platform.
	 */

	public static String getDirectory(String filename, String separator) {
		int i = filename.lastIndexOf(separator);
		if (i == -1) {
			return "";
		}

		String s = filename.substring(0, i);
		return s;
	}




	/**
	 *  Returns the parent directory String portion of the directory or file
	 *  given.  Uses File.separator to perform the tokenizing.  Limits
	 *  itself to logical names with no resolution against the physical file
	 *  system.
	 */

	public static String getParentDirectory(String path) {
		if (path.endsWith(File.separator)) {
			path = path.substring(0, path.length()-1);
		}

		int i = path.lastIndexOf(File.separator);
		if (i == -1) {
			// A bare drive such as "C:" maps to "C:" plus the separator. A name with no separator
			// maps to the root separator. Together with the trailing-separator strip above, a root
			// maps to itself, which ends the upward walks in isAncestor and findCommonAncestor.
			if (path.endsWith(":")) {
				return path+File.separator;
			}
			else {
				return File.separator;
			}
		}

		String s = path.substring(0, i);
		if (s.length() == 0) {
			return File.separator;
		}

		return s;
	}




	/**
	 * Removes any file extension in `fileName' while preserving any
	 * path information.	If `extension' is 'null', removeExtension will
	 * remove the last '.' encountered regardless of its positioning.
	 */

	public static String removeExtension(String fullName, String extension) {
		String s1 = fullName;

		if (extension == null) {
			// With no extension given, the last dot anywhere is used, even one in a directory:
			// "dir.v1/file" becomes "dir". A given extension is matched ignoring case and removed
			// exactly as passed, so pass ".txt" to remove the dot too.
			int i = s1.lastIndexOf(".");

			if (i != -1) {
				s1 = s1.substring(0, i);
			}
		}
		else {
			if (s1.toLowerCase().endsWith(extension.toLowerCase())) {
				s1 = s1.substring(0, s1.length()-extension.length());
			}
		}

		return s1;
	}


	/**
	 *  Removes any last extension found in `fullName'.  Same as removeExtension
	 *  with a `null' extension parameter.
	 */

	public static String removeExtension(String fullName) {
		return FileUtil.removeExtension(fullName, null);
	}




	/**
	 *  Gets the canonical form of the file path.  If an exception occurs,
	 *  then this implementation falls back to getAbsolutePath.  This does a
	 *  string tokenizing operation but does not check for the existence of
	 *  the resulting file.
	 */

	public static String getCanonicalForm(String path) {
		// Fix up file paths so they have a consistent form.

		String s;

		try {
			s = new File(path).getCanonicalPath();
		}
		catch (Exception e) {
			// use absolute path to be on the safe side
			s = new File(path).getAbsolutePath();
		}

		return s;
	}



	/**
	 *  Returns getCanonicalPath(), or getAbsolutePath() (if exceptions
	 *  occur).
	 */

	public static String getCanonicalForm(File file) {
		String path;

		try {
			path = file.getCanonicalPath();
		}
		catch (Exception e) {
			// use absolute path to be on the safe side
			path = file.getAbsolutePath();
		}

		return path;
	}



	/**
	 *  Tests whether or not a file is readable.
	 */

	public static boolean canRead(String filename) {
		return new File(filename).canRead();
	}




	/**
	 *  Helper method that is a consolidation of two other common usages
	 *  where File.exists() is frequently paired with some aspect of
	 *  normalize.
	 */

	public static boolean exists(String filename) {
		return new File(filename).exists();
	}




	/**
	 *  Helper method that is a consolidation of two other common usages
	 *  where File.equals() is frequently paired with some aspect of
	 *  normalize.
	 */

	public static boolean sameFile(String filename1, String filename2) {
		// File.equals compares abstract pathnames, not file identity, so two spellings of one file
		// are unequal unless the caller canonicalizes first.
		return new File(filename1).equals(new File(filename2));
	}



	/**
	 *  Checks that the given path exists in the physical file system
	 *  and is a directory.
	 */

	public static boolean isValidPath(String path) {
		File f = new File(path);

		if (f.exists() && f.isDirectory()) {
			return true;
		}

		return false;
	}




	/**
	 *  Returns if the given directory exists and contains no contents.
	 *  Returns `false' in the case where `directory' does not exist.
	 */

	public static boolean isEmptyDirectory(String directory) {
		File f = new File(directory);

		if (!f.isDirectory()) {
			return false;
		}

		return (f.list().length == 0);
	}



	/**
	 *  Tests to see if you have write permission to a file.  Returns true
	 * 	if you can write, or if the file does not exist.
	 */

	public static boolean isWritable(String filename) {
		return isWritable(new File(filename));
	}




	/**
	 *  Tests to see if you have write permission to a file.  Returns true
	 *  if you can write, or if the file does not exist.
	 */

	public static boolean isWritable(File file) {
		// A missing file counts as writable; its parent directory is not checked.
		if (file.exists()) {
			return file.canWrite();
		}

		return true;
	}




	/**
	 *  Returns the pathname for the system temporary directory.
	 *  All platforms should specify this property.<br>
	 */

	public static String getSystemTempDir() {
		return System.getProperty("java.io.tmpdir");
	}



	/**
	 *  Creates a temporary directory and returns an abstract pathname to
	 *  it for later use.  The caller is responsible for calling delete()
	 *  on the return value.<p>
	 *
	 *  This implementation makes use of the system property "java.io.tmpdir".
	 */

	public static File createTempDir(String prefix, String suffix) {
		String temp = FileUtil.getSystemTempDir();

		FileUtil.createSubDirectories(temp, false);

		int attempts = 5;
		File f = null;

		try {
			while (attempts > 0) {
				try {
					// createTempFile reserves a unique name; deleting it and calling mkdir reuses
					// that name for a directory. Only an exception counts as a failed attempt, and
					// after 5 of them null is returned. A prefix shorter than three characters
					// makes createTempFile throw, so every attempt fails.
					f = File.createTempFile(prefix, suffix, new File(temp));
					f.delete();
					f.mkdir();
				}
				catch (Exception e) {
					e.printStackTrace();

					if (f != null) {
						f.delete();
					}

					f = null;
				}

				if (f == null) {
					attempts--;
				}
				else {
					break;
				}
			}
		}
		finally {
		}

		return f;
	}


	/**
	 *  Same as createTempDir with a `null' suffix.
	 */

	public static File createTempDir(String prefix) {
		return FileUtil.createTempDir(prefix, null);
	}


	/**
	 *  Same as createTempDir with the initialized `TMP_PREFIX' name prefix and
	 *  an empty suffix.
	 */

	public static File createTempDir() {
		return FileUtil.createTempDir(TMP_PREFIX, "");
	}




	/**
	 *  Creates a temporary directory and returns an abstract pathname to
	 *  it for later use.  The caller is responsible for calling delete()
	 *  on the return value.<p>
	 *
	 *  This implementation allows for specification of the temp directory
	 *  to be used.   The system property, "java.io.tmpdir", is used if a
	 *  null value is specified by the caller.
	 */

	public static File createTempDir(String prefix, String suffix, String tempDir) {
		String temp = tempDir;	// null implies use system property

		if (temp == null) {
			temp = FileUtil.getSystemTempDir();
		}

		FileUtil.createSubDirectories(temp, false);

		int attempts = 5;
		File f = null;

		try {
			while (attempts > 0) {
				try {
					f = File.createTempFile(prefix, FileUtil.adjustSuffix(suffix), new File(temp));

					if (TMP_DELETEEXIT) {
						// deleteOnExit removes a directory only if it is empty when the JVM exits.
						// Unlike the two-argument overload, this one registers it and runs the
						// suffix through adjustSuffix.
						f.deleteOnExit();
					}

					f.delete();
					f.mkdir();
				}
				catch (Exception e) {
					e.printStackTrace();

					if (f != null) {
						f.delete();
					}

					f = null;
				}

				if (f == null) {
					attempts--;
				} else {
					break;
				}
			}
		}
		finally {
		}

		return f;
	}



	/**
	 *  This method will use only the extension, rather than the entire suffix, for
	 *  a suffix unless the suffix is null or the global setting is set not to trim
	 *  the suffix.
	 */

	protected static String adjustSuffix(String suffix) {
		// With readable names off, only the extension is kept and its dot is lost. "x.tar.gz"
		// becomes "gz", so the temp name ends in "gz" with no dot before it. A blank suffix passes
		// through: File.createTempFile uses ".tmp" for null and nothing for "".
		if (!StrUtil.isBlank(suffix) && !TMP_READABLE) {
			return FileUtil.getExtension(suffix);
		}

		return suffix;
	}



	/**
	 *  Creates an empty temporary file in the system temporary directory
	 *  and returns an abstract pathname to it for later use.  The caller
	 *  is responsible for calling delete() on the return value of this method.
	 */

	public static File createTempFile() {
		try {

			String tmpDir = FileUtil.getSystemTempDir();
			FileUtil.createSubDirectories(tmpDir, false);

			File f = File.createTempFile(TMP_PREFIX, null);
			if (TMP_DELETEEXIT) {
				f.deleteOnExit();
			}
			// The file is removed at once, so the caller gets an unused unique pathname, not an
			// existing file. deleteOnExit was registered first and still applies if the caller
			// re-creates the file. The null suffix gives a ".tmp" name.
			f.delete();
			return f;
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}




	/**
	 *  Creates an empty temp file in the system temporary directory and
	 *  returns an abstract pathname to it for later use.  The caller is
	 *  responsible for calling delete() on the return value of this method.
	 */

	public static File createTempFile(String suffix) {
		try {
			String tmpDir = FileUtil.getSystemTempDir();
			FileUtil.createSubDirectories(tmpDir, false);
			suffix = FileUtil.adjustSuffix(suffix);

			File f = File.createTempFile(TMP_PREFIX, suffix);
			if (TMP_DELETEEXIT) {
				f.deleteOnExit();
			}
			f.delete();
			return f;
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}




	/**
	 *  Same as createTempFile, but uses specifed directory instead of the
	 *  system temporary directory.
	 */

	public static File createTempFile(String suffix, File tmpDir) {
		try {
			String dir = FileUtil.getCanonicalForm(tmpDir);
			FileUtil.createSubDirectories(dir, false);
			suffix = FileUtil.adjustSuffix(suffix);

			File f = File.createTempFile(TMP_PREFIX, suffix, tmpDir);
			if (TMP_DELETEEXIT) {
				f.deleteOnExit();
			}
			f.delete();
			return f;
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}



	/**
	 *  Deletes all files and directories that begin with one of the supplied
	 *  string arrays in the system temporary directory.  Can throw a security
	 *  exception if no permission to get os.tmpdir or to read a directory in
	 *  ${os.tmpdir}.
	 */

	public static void cleanupTempFiles(String prefixes[]) {
		String path = FileUtil.getSystemTempDir();
		File f = new File(path);

		if (!f.exists()) {
			return;
		}

		int prefixCount = (prefixes == null ? 0 : prefixes.length);

		if (prefixCount == 0) {
			return;
		}

		String s1[] = f.list();
		int s1Count = (s1 == null ? 0 : s1.length);

		for (int i=0; i < s1Count; i++) {
			String fileName = s1[i];

			for (int j=0; j < prefixCount; j++) {
				// A name that matches two prefixes is passed twice. The second call finds it gone
				// and returns.
				if (fileName.startsWith(prefixes[j])) {
					String file = FileUtil.normalize(path, fileName, null);
					FileUtil.cleanupTempFilesImpl(file);
				}
			}
		}
	}




	/**
	 *  Calls cleanupTempFiles (prefixes) using default prefixes when none
	 *  specified.
	 */

	public static void cleanupTempFiles() {
		FileUtil.cleanupTempFiles(new String[] { TMP_PREFIX, TMPJDS_PREFIX });
	}




	/**
	 *  Performs actual deletion of file or directory.
	 */

	protected static void cleanupTempFilesImpl(String ft) {
		File f = new File(ft);
		if (!f.exists()) {
			return;
		}

		if (f.isDirectory()) {
			FileUtil.recursiveDelete(ft, true);
		}
		else {
			f.delete();
		}
	}


	// -------------------- copy ops --------------------



	/**
	 *  Copies a file to another, via streams.   Throws an IOException if
	 *  the dstFile already exists and `replaceExisting' is false.
	 */

	public static void copyFile(String srcFile, String dstFile, boolean replaceExisting) throws IOException {

		// Both paths are canonicalized so that sameFile, which only compares pathnames, sees
		// through "..", relative forms and links. Opening an output stream on the source would
		// truncate it before it is read.
		srcFile = FileUtil.getCanonicalForm(srcFile);
		dstFile = FileUtil.getCanonicalForm(dstFile);

		// don't attempt copy if files are known to be the same

		if (FileUtil.sameFile(srcFile, dstFile)) {
			return;
		}

		File f = new File(dstFile);

		if (f.exists()) {
			if (replaceExisting) {
				// The delete result is not checked. The output stream opened below truncates any
				// file still present.
				f.delete();
			}
			else {
				throw new IOException(StrUtil.ripple("File {1} already exists", dstFile));
			}
		}

		FileInputStream src = null;

		try {
			src = new FileInputStream(srcFile);
			FileUtil.copyInputStreamToFile(src, dstFile);
		} finally {
			if (src != null) {
				src.close();
			}
		}
	}




	/**
	 *  Copies the files of srcDir to dstDir.  Subdirectories are created
	 *  in the destination directory; their contents are copied only when
	 *  `recursive' is `true'.
	 */

	public static void copyDirectory(String srcDir, String dstDir, boolean clearDstDir, boolean recursive) throws IOException {
		// The destination is created before the checks below. Clearing removes only the contents
		// and keeps dstDir itself. Recursive calls pass false for clearDstDir, so nested copies
		// merge into existing directories, and existing files are always overwritten.
		FileUtil.createSubDirectories(dstDir, false);

		if (clearDstDir) {
			recursiveDelete(dstDir, false);
		}

		File src = new File(srcDir);
		if (!src.isDirectory()) {
			return;
		}

		File dst = new File(dstDir);
		if (!dst.isDirectory()) {
			return;
		}

		String s1[] = src.list();
		int s1Count = (s1 == null ? 0 : s1.length);

		for (int i=0; i < s1Count; i++) {
			File f1 = new File(src, s1[i]);
			File f2 = new File(dst, s1[i]);
			if (f1.isFile()) {
				FileUtil.copyFile(f1.getAbsolutePath(), f2.getAbsolutePath(), true);
			}
			if (f1.isDirectory()) {
				// Without recursive, subdirectories are created but stay empty.
				FileUtil.createSubDirectories(f2.getAbsolutePath(), false);
				if (recursive) {
					FileUtil.copyDirectory(f1.getAbsolutePath(), f2.getAbsolutePath(), false, true);
				}
			}
		}
	}




	/**
	 *  Copies data from an InputStream until EOF to the specified
	 *  'destination' file.
	 */

	public static void copyInputStreamToFile(InputStream src, String dstFile) throws IOException {
		// src is left open for the caller to close. An existing file is truncated.
		FileOutputStream dst = new FileOutputStream(dstFile);

		try {
			FileUtil.bufferedStreamCopy(src, dst);
		}
		finally {
			dst.close();
		}
	}




	/**
	 *  Simple string utility using InputStream contract as basis
	 *  for reading (copying) data from the input stream to an in-memory
	 *  buffer.
	 */

	public static String copyInputStreamToString(InputStream src) throws IOException {
		ByteArrayOutputStream dst = new ByteArrayOutputStream();

		try {
			FileUtil.bufferedStreamCopy(src, dst);
		}
		finally {
			dst.close();
		}

		// Bytes are decoded with the platform default charset.
		return dst.toString();
	}




	/**
	 *  Simple string utility using InputStream contract as basis
	 *  for reading (copying) data from the input stream to an in-memory
	 *  buffer.
	 */

	public static byte[] copyInputStreamToBytes(InputStream src) throws IOException {
		ByteArrayOutputStream dst = new ByteArrayOutputStream();

		try {
			FileUtil.bufferedStreamCopy(src, dst);
		}
		finally {
			dst.close();
		}

		return dst.toByteArray();
	}




	/**
	 *  Drains all bytes from the given input stream and discards all
	 *  bytes copied.
	 */

	public static void copyInputStreamToBitBucket(InputStream src) throws IOException {
		OutputStream dst = new NullOutputStream();

		try {
			FileUtil.bufferedStreamCopy(src, dst);
		}
		finally {
			dst.close();
		}
	}



	/**
	 *  Provides a generic byte copy loop that accepts any subclasses
	 *  of InputStream and Outputstream.   An internal buffer is used
	 *  ensing efficient operation.
	 */

	public static void bufferedStreamCopy(InputStream src, OutputStream dst) throws IOException {
		FileUtil.bufferedStreamCopy(src, dst, 8196);
	}



	/**
	 *  Provides a generic byte copy loop that accepts any subclasses
	 *  of InputStream and Outputstream and a user specified buffer
	 *  size.
	 */

	public static void bufferedStreamCopy(InputStream src, OutputStream dst, int bufferSize) throws IOException {
		// bufferSize must be positive. With a zero-length buffer read returns 0 every time and the
		// loop never ends; a negative size throws. Neither stream is closed here: the caller owns
		// both, and dst is flushed before returning.
		byte buffer[] = new byte[bufferSize];

		while (true) {
			int bytesRead = src.read(buffer);
			if (bytesRead == -1) {
				break;
			}
			dst.write(buffer, 0, bytesRead);
		}

		dst.flush();
	}




	/**
	 *  Exists as an overloading of makedirs that creates all directories specified by
	 *  the filename's path component.
	 */

	public static void createSubDirectories(String path, boolean stripLast) {
		if (stripLast) {
			// With no separator in path, getDirectory gives "" and mkdirs does nothing. A mkdirs
			// failure is ignored here and shows up only when the path is used later.
			path = getDirectory(path);
		}

		new File(path).mkdirs();
	}




	/**
	 *  Returns a collection with the canonical paths of all files below
	 *  `root' that end with `filter' (all files when `filter' is null).
	 */

	public static Collection findFiles(String root, String filter) {
		return FileUtil.findFiles(root, filter, false);
	}





	/**
	 *  Returns a collection with the canonical paths of all files below
	 *  `root' that end with `filter' (all files when `filter' is null).
	 *  Directories, including the root, are added when
	 *  `includeDirectories' is true.
	 */

	public static Collection findFiles(String root, String filter, boolean includeDirectories) {
		return FileUtil.findFiles(root, filter, includeDirectories, null, null);
	}





	/**
	 *  Returns a collection with the canonical paths of all files below
	 *  `root' that end with `filter' (all files when `filter' is null).
	 *  Directories, including the root, are added when
	 *  `includeDirectories' is true.  Entries must pass `accept' and must
	 *  not match `reject' when those filters are given.
	 */

	public static Collection findFiles(String root, String filter, boolean includeDirectories, FileFilter accept, FileFilter reject) {
		ArrayList v = new ArrayList();
		File f = new File(root);

		if (f.isDirectory()) {
			FileUtil.findFilesImpl(f, filter, includeDirectories, v, accept, reject);
		}

		return v;
	}





	/**
	 *  Version of findFiles utility that take the current directory path using
	 *  `root' and initializes the recursive directory navigation at the right
	 *  point.
	 */

	protected static void findFilesImpl(File root, String filter, boolean optionalDirectories, Collection v) {
		FileUtil.findFilesImpl(root, filter, optionalDirectories, v, null, null);
	}





	/**
	 *  Version of findFiles utility that take the current directory path using
	 *  `root' and initializes the recursive directory navigation at the right
	 *  point.
	 */

	protected static void findFilesImpl(File root, String filter, boolean optionalDirectories, Collection v, FileFilter accept, FileFilter reject) {
		// accept and reject are tested on directories too, the root included, so a rejected
		// directory drops its whole subtree. The root path is added only when directories are
		// wanted, and filter never applies to directories.
		if ((accept != null) && (!accept.accept(root))) {
			return;
		}

		if ((reject != null) && (reject.accept(root))) {
			return;
		}

		try {
			if (optionalDirectories == true) {
				v.add(root.getCanonicalPath());
			}
		}
		catch (Exception e) {
		}

		File f[] = root.listFiles();
		int fCount = (f == null ? 0 : f.length);

		for (int i=0; i < fCount; i++) {
			if (f[i].isDirectory()) {
				FileUtil.findFilesImpl(f[i], filter, optionalDirectories, v, accept, reject);
			}
			else {
				try {
					if ((accept == null) || (accept.accept(f[i]))) {
						if ((reject == null) || (!reject.accept(f[i]))) {
							// filter is a plain case-sensitive suffix test on the canonical path,
							// so "java" matches both "a.java" and "ajava". An exception here skips
							// only this entry.
							String s1 = f[i].getCanonicalPath();
							if (filter == null) {
								v.add(s1);
							}
							else if (s1.endsWith(filter)) {
								v.add(s1);
							}
						}
					}
				}
				catch (Exception e) {
				}
			}
		}
	}


	/**
	 * Processes a directory and its files.  Adds the name of every file and
	 * directory in the tree, relative to `parent' and separated by '/', to `d'
	 * and the matching File object to `f'.  This includes subdirectories, but
	 * not the root.<p>
	 *
	 * A typical usage pattern is:<p>
	 *
	 * <code>
	 * ArrayList names = new ArrayList();<br>
	 * ArrayList files = new ArrayList();<br>
	 * FileUtil.list ("", new File("classes"), names, files);<br>
	 * </code>
	 */

	public static void list(String parent, File root, ArrayList d, ArrayList f) {
		String[] l = root.list();
		File[] a  = root.listFiles();
		int lCount = (l == null ? 0 : l.length);
		// With a blank parent, top-level names get no leading '/'. Entries are paired by index, so
		// l[i] and a[i] must name the same entry of this directory.
		String base = StrUtil.isBlank(parent) ? parent : parent + "/";

		// Push all the entries of this directory first, then
		// descend into the subdirectories

		for (int i = 0; i < lCount; i++) {
			d.add(base + l[i]);
			f.add(a[i]);
		}

		// Descend into the directories in the same order
		// as the entries that were added

		for (int i = 0; i < lCount; i++) {
			if (a[i].isDirectory()) {
				list(base + l[i], a[i], d, f);
			}
		}
	}




	/**
	 *  Tests if a path is the ancestor of another.  Returns false if the
	 *  physical disks are not compatible [for platforms that support this
	 *  concept.]
	 */

	public static boolean isAncestor(String path1, String path2) {
		String currentTest = path2;

		// The walk ends because getParentDirectory returns a root unchanged ("/" stays "/", "C:\"
		// stays "C:\"). The test is lexical through File.equals, and a path counts as its own
		// ancestor. Example: ("/a", "/a/b/c") checks "/a/b/c", then "/a/b", then "/a", and returns
		// true.
		while (!sameFile(path1, currentTest)) {
			String tmp = FileUtil.getParentDirectory(currentTest);
			if (tmp.equals(currentTest)) {
				return false;
			}

			currentTest = tmp;
		}

		return true;
	}



	/**
	 *  Finds the common ancestor of path1 and path2.
	 */

	public static String findCommonAncestor(String path1, String path2) {
		if (isAncestor(path1, path2)) {
			return path1;
		}

		String currentTest = path2;

		// Walks path2 upward until the candidate contains path1. Example: ("/a/b/c", "/a/d") tries
		// "/a/d", then "/a", and returns "/a". Null comes back only when the walk reaches a root
		// that does not contain path1.
		while (!isAncestor(currentTest, path1)) {
			String tmp = FileUtil.getParentDirectory(currentTest);
			if (tmp.equals(currentTest)) {
				return null;  // no common ancestor
			}

			currentTest = tmp;
		}

		return currentTest;
	}




	/**
	 *  Simple helper method for closing InputStream objects
	 *  regardless of the calling context.
	 */

	public static void closeInputStream(InputStream is) {
		if (is != null) {
			// Close failures are swallowed, so an earlier exception in a finally block is not
			// replaced.
			try { is.close(); } catch (Exception e1) {}
		}
	}




	/**
	 *  Simple helper method for closing OutputStream objects
	 *  regardless of the calling context.
	 */

	public static void closeOutputStream(OutputStream os) {
		if (os != null) {
			try { os.close(); } catch (Exception e1) {}
		}
	}


}
