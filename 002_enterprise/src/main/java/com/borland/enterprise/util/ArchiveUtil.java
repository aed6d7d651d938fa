package com.borland.enterprise.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * ArchiveUtil.java
 * <br><hr>
 * This class represents the common functions needed to interact with a
 * zip archive with file system paths on disk.
 */
public class ArchiveUtil
{
    /**
     * Extensions are stored without a leading dot; the suffix tests below add the dot where they
     * need one.
     */
    public static final String EXT_XML  = "xml";
    public static final String EXT_EAR  = "ear";
    public static final String EXT_JAR  = "jar";
    public static final String EXT_WAR  = "war";
    public static final String EXT_RAR  = "rar";
    public static final String EXT_ZIP  = "zip";
    public static final String EXT_DAR  = "dar";

    /**
     * Utility method returns true if the file is an XML file, otherwise false.
     * @param   String filePath abs file path of file we're checking
     * @return  boolean true if the file is an XML file, otherwise false
     */
    public static boolean isXmlFile(String filePath)
    {
        if(filePath == null)
        {
            return false;
        }
        
        // Lower-casing makes the suffix match case-insensitive.
        filePath = filePath.toLowerCase();
        return filePath.endsWith("." + EXT_XML);
    }

    public static final String[] ARCHIVE_TYPES = new String[]
    {
        EXT_EAR, EXT_JAR, EXT_WAR, EXT_RAR, EXT_ZIP, EXT_DAR
    };

    /**
     * The same list as ARCHIVE_TYPES without "zip".
     */
    public static final String[] J2EE_ARCHIVE_TYPES = new String[]
    {
        EXT_EAR, EXT_JAR, EXT_WAR, EXT_RAR, EXT_DAR
    };

    public static final String[] MODULE_TYPES = new String[]
    {
        EXT_JAR, EXT_WAR
    };

    public static final String ARCH_SEPARATOR = "/";
    public static final char ARCH_SEPARATORCHAR = ARCH_SEPARATOR.charAt(0);

    /**
     * -1 matches the modeSwitch value that makes generateNewZipEntry keep the old entry's storage
     * method.
     */
    public static final int STORAGE_NOCHANGE = -1;
    public static final int STORAGE_DEFLATED = ZipEntry.DEFLATED;
    public static final int STORAGE_STORED = ZipEntry.STORED;

    /**
     * isArchiveType - helper method to determine if the passed in file path is
     * an archive type.
     * @param filePath - the path to query.
     * @return true if the path represents a file that is an archive type.
     */
    public static boolean isArchiveType(String filePath)
    {
        if(filePath == null) {return true;}

        String s = filePath.toLowerCase();
        for (int i = 0; i < ARCHIVE_TYPES.length; i++)
        {
            // The dot is part of the match, so "app.jar" counts but "appjar" does not;
            // lower-casing makes "APP.JAR" count too.
            if(s.endsWith("." + ARCHIVE_TYPES[i]))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * isJ2EEArchiveType - helper method to determine if the passed in file path
     * is an archive type supported by the J2EE Container.
     * @param filePath - the path to query.
     * @return true if the path represents a file, or reported file type, is an
     * archive type supported by the J2EE Container.
     */
    public static boolean isJ2EEArchiveType(String filePath)
    {
        if(filePath == null) {return true;}

        String s = filePath.toLowerCase();
        for (int i = 0; i < J2EE_ARCHIVE_TYPES.length; i++)
        {
            if(s.endsWith("." + J2EE_ARCHIVE_TYPES[i]))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * isModuleType - helper method to determine if the passed in file path is
     * an module archive.
     * @param filePath - the path to query.
     * @return true if the path represents a file that is a module archive.
     */
    public static boolean isModuleType(String filePath)
    {
        if(filePath == null) {return true;}

        String s = filePath.toLowerCase();
        for (int i = 0; i < MODULE_TYPES.length; i++)
        {
            if(s.endsWith("." + MODULE_TYPES[i])) {return true;}
        }
        return false;
    }

    /**
     * extractAllFilesFromArchive - helper method to extract all of the files
     * from a given archive into a given directory.
     * @param archivePath - the path to the archive to explode.
     * @param dirPath - the root path to read the entries into.
     * @return List String list of the paths of the extracted files.
     */
    public static Collection extractAllFilesFromArchive(String archivePath, String dirPath)
    {
        ZipFile zf=null;
        java.util.ArrayList result = new java.util.ArrayList();
        // The canonical form is used so every returned path is built on the same absolute
        // directory.
        dirPath = FileUtil.getCanonicalForm(dirPath);
        try
        {
            zf = new ZipFile(archivePath);
            for(Enumeration e = zf.entries(); e.hasMoreElements();)
            {
                ZipEntry ze = (ZipEntry)e.nextElement();
                // A null entry ends extraction, returning the files written so far.
                if(ze == null) {return result;}
                final boolean isDir = ze.isDirectory();
                String filePath = FileUtil.normalize(dirPath, FileUtil.adjustSeparators(ze.getName()), null);
                // The containment check runs before any directory is created or file written, so
                // an entry name with ".." segments that resolves outside dirPath fails before
                // anything lands on disk outside that directory.
                checkEntryInDirectory(dirPath, filePath);
                // The flag is true for file entries and false for directory entries.
                FileUtil.createSubDirectories(filePath, !isDir);
                if(!isDir)
                {
                    InputStream is = null;
                    try
                    {
                        is = zf.getInputStream(ze);
                        FileUtil.copyInputStreamToFile(is, filePath);
                        result.add(filePath);
                    }
                    finally
                    {
                        if(is != null)
                        {
                            is.close();
                            is = null;
                        }
                    }
                }
            }
            return result;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure, including an entry outside the directory, is wrapped in FwException;
            // files already extracted stay on disk.
            throw new FwException(e, "Error accessing archive " + archivePath);
        }
        finally
        {
            // Errors from closing are ignored so they cannot replace the exception being thrown.
            if(zf != null) {try{zf.close();zf=null;}catch(Exception e){}}
        }
    }

    /**
     * extractEntutryToStream - helper method to extract a zip entry from an
     * archive and write it into a given OutputStream.
     * @param zf - the ZipFile archive to read.
     * @param ze - the ZipEntry whose contents we will read.
     * @param os - the OutputStream to receive the contents.
     * @throws FwException if an exception occurs during the operation.
     */
    public static void extractEntryToStream(ZipFile zf, ZipEntry ze, OutputStream os)
    {
        InputStream is = null;
        try
        {
            is = zf.getInputStream(ze);
            // The output stream is not closed here; the caller that supplied it owns it.
            FileUtil.bufferedStreamCopy(is, os);
        }
        catch (Exception e)
        {
            // Any read or copy failure surfaces as FwException, and the input stream is still
            // closed in the finally block.
            throw new FwException(StrUtil.ripple("Error reading archive entry {1}", zf.getName()));
        }
        finally
        {
            try{if(is != null) {is.close();is=null;}}catch(Exception e){}
        }
    }

    /**
     * extractEntutryToDirectory - helper method to extract a zip entry from an
     * archive and write it into a given directory
     * @param zf - the ZipFile archive to read.
     * @param ze - the ZipEntry whose contents we will read.
     * @param directoryPath - the directory into which the contents will be written.
     * @throws FwException if an exception occurs during the operation.
     * @return String the absolute path of the created file.
     */
    public static String extractEntryToDirectory(ZipFile zf, ZipEntry ze, String directoryPath)
    {
        String s = FileUtil.normalize(directoryPath, FileUtil.adjustSeparators(ze.getName()), null);
        // The same containment check as full extraction, applied before the parent directories are
        // created.
        checkEntryInDirectory(directoryPath, s);
        // Parent directories of the entry's file are created so the FileOutputStream can be
        // opened.
        FileUtil.createSubDirectories(s, true);
        FileOutputStream os = null;
        try
        {
            os = new FileOutputStream(s);
            extractEntryToStream(zf, ze, os);
            return s;
        }
        catch(IOException ioe)
        {
            throw new FwException(StrUtil.ripple("Error creating file {1}", s));
        }
        finally
        {
            try{if(os != null){os.close();os=null;}}catch(Exception e){}
        }
    }

    /**
     * extractEntutryToDirectory - helper method to extract a zip entry from an
     * archive and write it into a given directory.
     * @param zipFilePath - the absolute path to an existing ZIP archive.
     * @param entryPath - the relative internal path to an existing entry in the
     *                    zip archive.
     * @param directoryPath - the directory into which the contents will be written.
     * @throws FwException if an exception occurs during the operation.
     * @return String the absolute path of the written file on disk.
     */
    public static String extractEntryToDirectory(String zipFilePath, String entryPath, String directoryPath)
    {
        ZipFile zf=null;
        try
        {
            zf = new ZipFile(zipFilePath);
            // ZipFile.getEntry returns null for a name that is not present, and the resulting
            // exception is wrapped in FwException.
            return extractEntryToDirectory(zf, zf.getEntry(entryPath), directoryPath);
        }
        catch(Exception e)
        {
            throw new FwException(e);
        }
        finally
        {
            try{if(zf != null){zf.close();zf=null;}}catch(Exception e){}
        }
    }


    /**
     * extractEntryToFile - helper method to extract a zip entry from an
     * archive and write it into a given file
     * @param zf - the ZipFile archive to read.
     * @param ze - the ZipEntry whose contents we will read.
     * @param targetFile - the file to which the contents will be extracted.
     * @throws FwException if an exception occurs during the operation.
     * @return String the absolute path of the created file.
     */
    public static String extractEntryToFile(ZipFile zf, ZipEntry ze, File targetFile)
    {
        // The target file is canonicalized and used as given; its parent directories are created
        // before writing.
        String sFilePath = FileUtil.getCanonicalForm(targetFile);
        FileUtil.createSubDirectories(sFilePath, true);
        FileOutputStream os = null;
        try
        {
            os = new FileOutputStream(sFilePath);
            extractEntryToStream(zf, ze, os);
            return sFilePath;
        }
        catch(IOException ioe)
        {
            throw new FwException(StrUtil.ripple("Error creating file {1}", sFilePath));
        }
        finally
        {
            try{if(os != null){os.close();os=null;}}catch(Exception e){}
        }
    }

    /**
     * extractEntutryToFile - helper method to extract a zip entry from an
     * archive and write it into a given file.
     * @param zipFilePath - the absolute path to an existing ZIP archive.
     * @param entryPath - the relative internal path to an existing entry in the
     *                    zip archive.
     * @param targetFile - the file to which the contents will be extracted.
     * @throws FwException if an exception occurs during the operation.
     * @return String the absolute path of the written file on disk.
     */
    public static String extractEntryToFile(String zipFilePath, String entryPath, File targetFile)
    {
        ZipFile zf=null;
        try
        {
            zf = new ZipFile(zipFilePath);
            return extractEntryToFile(zf, zf.getEntry(entryPath), targetFile);
        }
        catch(Exception e)
        {
            throw new FwException(e);
        }
        finally
        {
            try{if(zf != null){zf.close();zf=null;}}catch(Exception e){}
        }
    }

    /**
     * writeFileToArchive - helper method to write a file's contents in to a
     * zip archive. Does not open or close the output stream.
     * @param zos DeflaterOutputStream the output stream to write into.
     * @param filePath absolute path name of the file for which the contents
     * must be written.
     * @param ze ZipEntry representing the internal ZIP entry.
     */
    public static void writeFileToArchive(DeflaterOutputStream zos, String filePath, ZipEntry ze)
    {
        InputStream is = null;
        try
        {
            byte[] bytes=null;
            // STORED entries need their size and CRC set before putNextEntry, because
            // ZipOutputStream writes them into the local header and rejects a STORED entry without
            // them; this is why the whole file is read into memory first.
            if(ze.getMethod() == ZipEntry.STORED && !ze.isDirectory())
            {
                is = new FileInputStream(filePath);
                bytes = FileUtil.copyInputStreamToBytes(is);
                ze.setSize(bytes.length);
                CRC32 crc32 = new CRC32();
                crc32.update(bytes);
                ze.setCrc(crc32.getValue());
            }
            if(zos instanceof ZipOutputStream)
            {
                ((ZipOutputStream) zos).putNextEntry(ze);
            }
            if(zos instanceof SmartZipOutputStream)
            {
                ((SmartZipOutputStream) zos).putNextEntry(ze);
            }
            if(!ze.isDirectory())
            {
                // The bytes are non-null only when the STORED branch above ran, so the file is
                // read once and the buffered copy is written instead of reopening the file.
                if(ze.getMethod() == ZipEntry.STORED && bytes!=null)
                {
                    FileUtil.bufferedStreamCopy(new ByteArrayInputStream(bytes), zos);
                }
                else
                {
                    is = new FileInputStream(filePath);
                    FileUtil.bufferedStreamCopy(is, zos);
                }
            }
        }
        catch (Exception e)
        {
            throw new FwException(e);
        }
        finally
        {
            // closeEntry runs even when copying fails, and any error from closing is ignored so it
            // cannot replace the FwException thrown from the catch block.
            try
            {
                if(is != null)
                {
                    is.close();
                }
                if(zos instanceof ZipOutputStream)
                {
                    ((ZipOutputStream) zos).closeEntry();
                }
                if(zos instanceof SmartZipOutputStream)
                {
                    ((SmartZipOutputStream) zos).closeEntry();
                }
            }
            catch (Exception e)
            {
                // intentionally ignored...
            }
        }
    }

    /**
     * writeFileToArchive - helper method to write a file's contents in to a
     * zip archive. Does not open or close the output stream.
     * @param zos DeflaterOutputStream the output stream to write into.
     * @param filePath absolute path name of the file for which the contents
     * must be written.
     * @param entryPath relative path to the ZIP file entry.
     */
    public static void writeFileToArchive(DeflaterOutputStream zos, String filePath, String entryPath)
    {
        entryPath = ArchiveUtil.adjustSeparators(entryPath);
        File f = new File(filePath);
        // ZipEntry treats a name ending in "/" as a directory, so directories get a trailing
        // separator and are written without contents.
        if(f.isDirectory() && !entryPath.endsWith(ARCH_SEPARATOR))
        {
            entryPath += ARCH_SEPARATOR;
        }

        ZipEntry ze = new ZipEntry(entryPath);
        writeFileToArchive(zos, filePath, ze);
    }

    public static void writeFileToArchive(DeflaterOutputStream zos, String filePath, String entryPath, boolean deflate)
    {
        entryPath = ArchiveUtil.adjustSeparators(entryPath);
        File f = new File(filePath);
        if(f.isDirectory() && !entryPath.endsWith(ARCH_SEPARATOR))
        {
            entryPath += ARCH_SEPARATOR;
        }

        ZipEntry ze = new ZipEntry(entryPath);

        ze.setMethod(deflate ? ZipEntry.DEFLATED : ZipEntry.STORED);
        // File.lastModified returns 0 for a path that does not exist, so such an entry gets a time
        // of 0.
        ze.setTime(f.lastModified());
        writeFileToArchive(zos, filePath, ze);
    }

    /**
     * writeStreamToArchive - helper method to write a stream's contents in to a
     * zip archive. Does not open or close the input or output streams.
     * @param zos DeflaterOutputStream the output stream to write into.
     * @param stream the input stream to read into the archive.
     * @param ze ZipEntry representing the internal ZIP entry.
     */
    public static void writeStreamToArchive(DeflaterOutputStream zos, InputStream stream, ZipEntry ze)
    {
        try
        {
            byte[] bytes=null;
            if(ze.getMethod() == ZipEntry.STORED && !ze.isDirectory())
            {
                // The whole stream is read into memory to size and checksum a STORED entry; the
                // stream is left open for the caller.
                bytes = FileUtil.copyInputStreamToBytes(stream);
                ze.setSize(bytes.length);
                CRC32 crc32 = new CRC32();
                crc32.update(bytes);
                ze.setCrc(crc32.getValue());
            }
            if(zos instanceof ZipOutputStream) {((ZipOutputStream) zos).putNextEntry(ze);}
            if(zos instanceof SmartZipOutputStream) {((SmartZipOutputStream) zos).putNextEntry(ze);}
            if(!ze.isDirectory())
            {
                if(ze.getMethod() == ZipEntry.STORED && bytes!=null)
                {
                    FileUtil.bufferedStreamCopy(new ByteArrayInputStream(bytes), zos);
                }
                else
                {
                    // The stream is read to its end and left open; the caller closes it.
                    FileUtil.bufferedStreamCopy(stream, zos);
                }
            }
        }
        catch (Exception e)
        {
            throw new FwException(e);
        }
        finally
        {
            try
            {
                if(zos instanceof ZipOutputStream) {((ZipOutputStream) zos).closeEntry();}
                if(zos instanceof SmartZipOutputStream) {((SmartZipOutputStream) zos).closeEntry();}
            }
            catch (Exception e)
            {
                // intentionally ignored...
            }
        }
    }

    /**
     * writeStreamToArchive - helper method to write a file's contents in to a
     * zip archive. Does not open or close the output stream.
     * @param zos DeflaterOutputStream the output stream to write into.
     * @param stream the input stream to read into the archive.
     * @param entryPath relative path to the ZIP file entry.
     */
    public static void writeStreamToArchive(DeflaterOutputStream zos, InputStream stream, String entryPath, boolean deflate)
    {
        entryPath = ArchiveUtil.adjustSeparators(entryPath);
        ZipEntry ze = new ZipEntry(entryPath);
        ze.setMethod(deflate ? ZipEntry.DEFLATED : ZipEntry.STORED);
        writeStreamToArchive(zos, stream, ze);
    }

    /**
     * writeStreamToArchive - helper method to write a stream's contents in to a
     * zip archive. Does not open or close the input or output streams.
     * @param zos DeflaterOutputStream the output stream to write into.
     * @param stream the input stream to read into the archive.
     * @param entryPath relative path to the ZIP file entry.
     */
    public static void writeStreamToArchive(DeflaterOutputStream zos, InputStream stream, String entryPath)
    {
        entryPath = ArchiveUtil.adjustSeparators(entryPath);
        writeStreamToArchive(zos, stream, new ZipEntry(entryPath));
    }

    /**
     * buildArchiveFromDirectory - helper method to build an archive from a
     * given directory. Does not open or close the output stream.
     * @param zos ZipOutputStream the output stream to write into.
     * @param rootPath the root directory of which we will build the ZIP file.
     * @param archiveFile - file object representing archive about to be written
     *      into. It will be excluded from recursive search for files regardless
     *      of where it is in the tree of the file system.
     * @param filter - determines which files will be eligible to be written to
     *      the output stream.
     * @param recursive - indicates whether the search for files will be recursive.
     * @return Collection of fully qualified file paths representing files which
     *      were written into the archive.
     */
    public static Collection buildArchiveFromDirectory(DeflaterOutputStream zos, String rootPath, String archiveFile, FileFilter filter, boolean recursive)
    {
        int iCount = 0;
        // The returned collection is this whole search result, including paths skipped below by
        // the archive or filter check.
        Collection col = FileUtil.findFiles(rootPath, null, recursive);
        for(Iterator iter = col.iterator(); iter.hasNext();)
        {
            String sPath = (String)iter.next();

            // if the file is the archive file we are creating, exclude it.
            // if a filter is provided, see if the file passes the filter.
            if((archiveFile != null && FileUtil.sameFile(archiveFile, sPath)) ||
               (filter != null && !filter.accept(new File(sPath)))) {continue;}

            String sRel = FileUtil.findRelativePath(rootPath, sPath);
            if(StrUtil.isBlank(sRel)) {continue;} // didn't find relative, that's bad!
            // Zip entry names use "/", so platform separators such as "\" are converted; for
            // example "WEB-INF\web.xml" becomes "WEB-INF/web.xml".
            if(File.separatorChar != ARCH_SEPARATORCHAR)
            {
                sRel = sRel.replace(File.separatorChar, ARCH_SEPARATORCHAR);
            }

            writeFileToArchive(zos, sPath, sRel);
            iCount++;
        }

        // if no file entries were written, write at least a
        // META-INF/MANIFEST.MF entry.
        if(iCount == 0)
        {
            try
            {
                if(zos instanceof ZipOutputStream)
                {
                    ((ZipOutputStream) zos).putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                }
                if(zos instanceof SmartZipOutputStream)
                {
                    ((SmartZipOutputStream) zos).putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                }
            }
            catch(Exception e) {/*intentionally ignored*/}
        }

        return col;
    }

    /**
     * buildArchiveFromDirectory - helper method to build an archive from a
     * given directory. Does not open or close the output stream.
     * @param zos ZipOutputStream the output stream to write into.
     * @param rootPath the root directory of which we will build the ZIP file.
     * @param archiveFile - file object representing archive about to be written
     *      into. It will be excluded from recursive search for files regardless
     *      of where it is in the tree of the file system.
     * @param filter - determines which files will be eligible to be written to
     *      the output stream.
     * @return Collection of fully qualified file paths representing files which
     *      were written into the archive.
     */
    public static Collection buildArchiveFromDirectory(DeflaterOutputStream zos, String rootPath, String archiveFile, FileFilter filter)
    {
        // This overload searches only the top level of rootPath.
        return ArchiveUtil.buildArchiveFromDirectory(zos, rootPath, archiveFile, filter, false);
    }

    /**
     * buildArchiveFromDirectory - helper method to build an archive from a
     * given directory. Opens and closes the output stream.
     * @param archiveFilePath String the path to the archive to write.
     * @param rootPath the root directory of which we will build the ZIP file.
     * @param filter - determines which files will be eligible to be written to
     *      the output stream.
     * @param recursive - indicates whether the search for files will be recursive.
     * @return Collection of fully qualified file paths representing files which
     *      were written into the archive.
     */
    public static Collection buildArchiveFromDirectory(String archiveFilePath, String rootPath, FileFilter filter, boolean recursive)
    {
        SmartZipOutputStream zos = null;
        try
        {
            zos = new SmartZipOutputStream(new FileOutputStream(archiveFilePath));
            // The target path is passed as archiveFile so that the archive is excluded when it
            // lies under rootPath.
            return buildArchiveFromDirectory(zos, rootPath, archiveFilePath, filter, recursive);
        }
        catch (Exception e)
        {
            throw new FwException(e);
        }
        finally
        {
            // Closing the stream also closes the underlying FileOutputStream; close errors are
            // ignored.
            try{if(zos != null) {zos.close();zos=null;}}catch(Exception e){}
        }
    }

    /**
     * buildArchiveFromDirectory - helper method to build an archive from a
     * given directory. Opens and closes the output stream.
     * @param archiveFilePath String the path to the archive to write.
     * @param rootPath the root directory of which we will build the ZIP file.
     * @param filter - determines which files will be eligible to be written to
     *      the output stream.
     * @return Collection of fully qualified file paths representing files which
     *      were written into the archive.
     */
    public static Collection buildArchiveFromDirectory(String archiveFilePath, String rootPath, FileFilter filter)
    {
        // This overload searches only the top level of rootPath.
        return ArchiveUtil.buildArchiveFromDirectory(archiveFilePath, rootPath, filter, false);
    }
    
    /**
     * modifyFilesInArchive - creates a new archive file with new file contents
     * or new files. Does not alter the source archive.
     * @param sourceArchive String - the path to the archive to modify.
     * @param targetArchive String - the path to where the modified archive shall
     * be written.
     * @param removedFiles Map - java.util.Map whose keys are the zip entry part
     * path names of the files to remove.
     * @param newFiles Map - java.util.Map whose keys are the zip entry part
     *                       path names of the files to add or whose contents
     *                       will be replaced within the resulting zip.
     *                       Values can be java.io.File objects or
     *                       java.io.InputStream objects supplying the contents.
     * @param deflate boolean indicating whether to deflate the entries.
     */
    public static void modifyFilesInArchive(String sourceArchive, String targetArchive, Map removedFiles, Map newFiles, boolean deflate)
    {
        ZipFile zf=null;
        SmartZipOutputStream zos=null;
        try
        {
            zf = new ZipFile(sourceArchive);
            // open the OutputStream only after the zip file so that we don't truncate
            // the file if we fail to open the zip file.
            zos = new SmartZipOutputStream(new FileOutputStream(targetArchive));

            Enumeration e = zf.entries();
            while(e.hasMoreElements())
            {
                ZipEntry zeSource = (ZipEntry)e.nextElement();
                if(zeSource == null) {break;}

                String sFilePart = zeSource.getName();
                // Directory entry names end in "/", and chopping one character lets a key given
                // without the trailing slash match too; for example "META-INF/" is also looked up
                // as "META-INF".
                String sFilePart2=zeSource.isDirectory() ? StrUtil.chop(sFilePart, 1) : sFilePart;
                // Entries named in newFiles are skipped here and written again from newFiles after
                // this loop, so a replaced entry appears once, at the end of the archive.
                if((removedFiles != null && (removedFiles.containsKey(sFilePart) || removedFiles.containsKey(sFilePart2))) ||
                   (newFiles != null && (newFiles.containsKey(sFilePart) || newFiles.containsKey(sFilePart2)))) {continue;}
                // Each copied entry is buffered whole because generateNewZipEntry needs the full
                // contents to compute the CRC before the entry header is written.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                InputStream is = null;
                try
                {
                    is = zf.getInputStream(zeSource);
                    FileUtil.bufferedStreamCopy(is, baos);
                }
                finally
                {
                    if(is != null)
                    {
                        try{is.close(); is = null;}
                        catch(Exception ex) {/*intentionally ignored */}
                    }
                }
                byte[] baContent = baos.toByteArray();
                // -1 keeps each copied entry's original storage method; the deflate flag applies
                // only to the entries added from newFiles.
                zos.putNextEntry(generateNewZipEntry(zeSource, -1, baContent));
                FileUtil.bufferedStreamCopy(new ByteArrayInputStream(baContent), zos);
            }

            if(newFiles != null)
            {
                Iterator iter = newFiles.entrySet().iterator();
                Map.Entry mEntry;
                String s;
                Object o;
                while(iter.hasNext())
                {
                    mEntry = (Map.Entry)iter.next();
                    s = (String)mEntry.getKey();
                    o = mEntry.getValue();
                    // Values that are neither File nor InputStream, including null, are skipped,
                    // so such a key only removes the existing entry.
                    if(o instanceof File)
                    {
                        writeFileToArchive(zos, FileUtil.getCanonicalForm((File)o), s, deflate);
                    }
                    else if(o instanceof InputStream)
                    {
                        // The supplied InputStream is not closed here; the caller who put it into
                        // the map still owns it.
                        writeStreamToArchive(zos, (InputStream)o, s, deflate);
                    }
                }
            }
        }
        catch(Throwable e)
        {
            throw new FwException(e);
        }
        finally
        {
            // The output is closed before the source ZipFile, and a failure part way through
            // leaves a partial target archive on disk.
            if(zos != null)
            {
                try{zos.close();}catch(Exception e){e.printStackTrace();}
            }
            if(zf != null)
            {
                try{zf.close();}catch(Exception e){e.printStackTrace();}
            }
            zos = null;
            zf = null;
        }
    }

    /**
     * modifyFilesInArchive - rewrites the source archive with new file contents
     * or new files, building the result in a temp file first and copying it
     * over the source archive.
     * @param sourceArchive String - the path to the archive to modify.
     * @param removedFiles Map - java.util.Map whose keys are the zip entry part
     * path names of the files to remove.
     * @param newFiles Map - java.util.Map whose keys are the zip entry part
     *                       path names of the files to add or whose contents
     *                       will be replaced within the resulting zip.
     *                       Values can be java.io.File objects or
     *                       java.io.InputStream objects supplying the contents.
     * @param deflate boolean indicating whether to deflate the entries.
     */
    public static void modifyFilesInArchive(String sourceArchive, Map removedFiles, Map newFiles, boolean deflate)
    {
        File tempFile = null;
		try
		{
            tempFile = FileUtil.createTempFile();
            String tempArchive = FileUtil.getCanonicalForm(tempFile);
            // The source archive is overwritten only after the complete new archive exists in the
            // temp file; if building it throws, the source is left untouched.
            modifyFilesInArchive(sourceArchive, tempArchive, removedFiles, newFiles, deflate);
            FileUtil.copyFile(tempArchive, sourceArchive, true);
        }
        catch (Exception e)
        {
            throw new FwException(e);
        }
        finally
        {
           // The temp file is deleted on success and on failure alike.
           if(tempFile != null){tempFile.delete();tempFile=null;}
        }
    }


    /**
     * removeFilesFromArchive - creates a new archive file with the deleted
     * files removed. Does not alter the source archive.
     * @param sourceArchive String - the path to the archive to modify.
     * @param targetArchive String - the path to where the modified archive shall
     * be written.
     * @param files String[] - list of files deleted, no leading or trailing
     * path separators.
     */
    public static void removeFilesFromArchive(String sourceArchive, String targetArchive, String[] files)
    {
        HashMap removedFiles = new HashMap();
        int iLen = files == null ? 0 : files.length;
        for(int i=0; i < iLen; i++)
        {
            // Only the keys are consulted by modifyFilesInArchive, so null values are enough.
            removedFiles.put(files[i], null);
        }
        modifyFilesInArchive(sourceArchive, targetArchive, removedFiles, null, false);
    }

    /**
     * removeFilesFromArchive - re-writes archive file with the deleted
     * files removed.
     * <br>
     * @param sourceArchive String - the path to the archive to modify.
     * @param files String[] - list of files deleted, no leading or trailing
     * path separators.
     */
    public static void removeFilesFromArchive(String sourceArchive, String[] files)
    {
        File tempFile = null;
		try
		{
            tempFile = FileUtil.createTempFile();
            String tempArchive = FileUtil.getCanonicalForm(tempFile);
            // The source is replaced only after the filtered copy has been written completely to
            // the temp file.
            removeFilesFromArchive(sourceArchive, tempArchive, files);
            FileUtil.copyFile(tempArchive, sourceArchive, true);
        }
        catch (Exception e)
        {
            throw new FwException(e);
        }
        finally
        {
           if(tempFile != null){tempFile.delete();tempFile=null;}
        }
    }

    /**
     * addFilesToArchive - creates a new archive file with the new files
     * added.  Does not alter the source archive.
     * @param sourceArchive String - the path to the archive to modify.
     * @param targetArchive String - the path to where the modified archive shall
     * be written.
     * @param relativeRoot File - the directory of which all paths will
     * be relativized prior to being added.
     * @param files File[] - list of new or replaced files.
     * @param deflate boolean indicating whether to deflate the entries.
     */
    public static void addFilesToArchive(String sourceArchive, String targetArchive, File relativeRoot, File[] files, boolean deflate)
    {
        HashMap newFiles = new HashMap();
        String base = relativeRoot == null ? "" : FileUtil.getCanonicalForm(relativeRoot);
        int iLen = files == null ? 0 : files.length;
        for(int i=0; i < iLen; i++)
        {
            // Keys must match zip entry names, which always use "/" separators regardless of
            // platform.
            newFiles.put(FileUtil.adjustSeparators(FileUtil.findRelativePath(base, FileUtil.getCanonicalForm(files[i])), ARCH_SEPARATOR), files[i]);
        }
        modifyFilesInArchive(sourceArchive, targetArchive, null, newFiles, deflate);
    }

    /**
     * addFilesToArchive - updates an archive file with the new files added.
     * This method does not write to the source archive until it has a temp
     * file generated that can be copied over the source file.
     * @param sourceArchive String - the path to the archive to modify.
     * @param relativeRoot File - the directory of which all paths will
     * be relativized prior to being added.
     * @param files File[] - list of new or replaced files.
     */
    public static void addFilesToArchive(String sourceArchive, File relativeRoot, File[] files, boolean deflate)
    {
        File tempFile = null;
        try
		{
            tempFile = FileUtil.createTempFile();
            String tempArchive = FileUtil.getCanonicalForm(tempFile);
            // The new archive is built in the temp file first, so a failure while adding files
            // leaves the source archive unchanged.
            addFilesToArchive(sourceArchive, tempArchive, relativeRoot, files, deflate);
            FileUtil.copyFile(tempArchive, sourceArchive, true);
        }
        catch (Exception e)
        {
            throw new FwException(e);
        }
        finally
        {
           if(tempFile != null){tempFile.delete();tempFile=null;}
        }
    }

    /**
     * generateNewZipEntry - helper method to generate a new ZipEntry given an
     * old zip entry, and new contents for the resulting entry.
     * @param oldEntry ZipEntry the old entry to clone.
     * @param modeSwitch the storage method to use, or -1 to keep the old one.
     * @param newContents byte array of the new contents of the entry.
     * @return ZipEntry reflecting a clone of the input ZipEntry but with
     * its entries reflecting the new contents of the zip entry.
     */
    public static ZipEntry generateNewZipEntry(ZipEntry oldEntry, int modeSwitch, byte[] newContents)
    {
        // copy the old entry into the new entry, then update it based on the new content.
        String sOld = oldEntry.getName();
        ZipEntry newEntry = new ZipEntry(sOld);

        int iMethod = oldEntry.getMethod();

        newEntry.setCrc(oldEntry.getCrc());
        newEntry.setSize(oldEntry.getSize());
        newEntry.setComment(oldEntry.getComment());
        newEntry.setTime(oldEntry.getTime());
        newEntry.setExtra(oldEntry.getExtra());

        // if modeSwitch is specified, explicitly set the mode.
        if(modeSwitch != -1)
        {
            iMethod = modeSwitch;
        }

        // For STORED the compressed size must equal the size, and the size was copied from the old
        // entry, so newContents must be as long as the old entry's data; modifyFilesInArchive
        // always passes the entry's own unmodified bytes.
        if(iMethod == ZipEntry.STORED)
        {
            // compressedSize == size for STORED method.
            newEntry.setCompressedSize(oldEntry.getSize());
        }
        else
        {
            // A compressed size of -1 means unknown, leaving it to be filled in when the entry is
            // deflated.
            newEntry.setCompressedSize(-1);
        }

        CRC32 crc32 = new CRC32();
        // The CRC copied above is replaced by one computed from newContents, so the entry matches
        // the bytes actually written after it.
        crc32.update(newContents);
        newEntry.setCrc(crc32.getValue());
        newEntry.setMethod(iMethod);
        return newEntry;
    }

    public static String adjustSeparators(String filePath)
    {
        // Only the platform separator is replaced, so on a system whose separator is already "/"
        // this returns the path unchanged, backslashes included.
        return filePath == null ? null : filePath.replace(File.separatorChar, ARCH_SEPARATORCHAR);
    }

    private static void checkEntryInDirectory(String directoryPath, String filePath)
    {
        try
        {
            // A null directory is treated as "", which canonicalizes to the current working
            // directory, so entries are then checked against that directory.
            String base = new File(directoryPath == null ? "" : directoryPath).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            // A separator is appended before the prefix test so that a base of "/tmp/out" does not
            // accept "/tmp/outside/x"; a base that already ends in a separator, such as a
            // filesystem root, is used as is.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            // The target may equal the base itself, for example an entry that resolves to the
            // extraction directory; anything else must lie strictly below it.
            if(!target.equals(base) && !target.startsWith(prefix))
            {
                throw new FwException("Archive entry outside of directory " + filePath);
            }
        }
        catch(IOException ioe)
        {
            throw new FwException(ioe);
        }
    }

    /**
     * listArchiveContents - helper method to list the contents of an archive
     * expressed as a Collection of Strings representing the name of the entries
     * represented in the ZIP file.
     * @param archive String the absolute path to the zip archive.
     * @param includeDirectories boolean indicating whether to include paths
     * which represent directories.
     * @throws FwException if an exception occurs.
     * @return Collection of String objects representing the entries in the zip
     * archive.
     */
    public static Collection listArchiveContents(String archive, boolean includeDirectories)
    {
        ZipFile zf=null;
        try
        {
            zf = new ZipFile(archive);
            return listArchiveContents(zf, includeDirectories);
        }
        catch(Exception e)
        {
            throw new FwException(e);
        }
        finally
        {
            try{if(zf != null){zf.close();zf=null;}}catch(Exception e){}
        }
    }

    public static Collection listArchiveContents(ZipFile zf, boolean includeDirectories)
    {
        ArrayList list = new ArrayList();
        try
        {
            ZipEntry ze;
            String s;
            for(Enumeration e = zf.entries(); e.hasMoreElements();)
            {
                ze = (ZipEntry)e.nextElement();
                // A null entry ends the listing.
                if(ze == null) {break;}
                s = ze.getName();
                if(!includeDirectories && ze.isDirectory()){continue;}
                list.add(s);
            }
        }
        catch(Exception e)
        {
            throw new FwException(e);
        }
        return list;
    }

    /**
     * createEmptyZipFile - helper method to create an empty zip/WAR file that
     * is compatible with J2EE app servers so that Archive objects can be opened
     * on them.
     * @throws IOException
     */
    public static void createEmptyZipFile(String archive) throws IOException
    {
        SmartZipOutputStream zos=null;
        try
        {
            zos = new SmartZipOutputStream(new FileOutputStream(archive));
            // The suffix test is case-sensitive, so only a lower-case ".war" gets a "WEB-INF/"
            // root; any other name gets "META-INF/".
            String sRoot = archive.endsWith(".war") ? "WEB-INF/" : "META-INF/";
            // At least one entry is written because ZipOutputStream cannot finish an archive with
            // no entries.
            zos.putNextEntry(new ZipEntry(sRoot));
            // finish writes the central directory; close in the finally block then releases the
            // file.
            zos.finish();
        }
        finally
        {
            try{if(zos != null) {zos.close();zos=null;}}catch(Exception e){}
        }
    }

    // the following methods are just a pass thru to equivalent methods in FileUtil.
    public static String getFilename(String filePath){return FileUtil.getFilename(filePath, ARCH_SEPARATOR);}
    public static String getDirectory(String filePath){return FileUtil.getDirectory(filePath, ARCH_SEPARATOR);}
    public static String normalize(String base, String dir, String extra){return FileUtil.normalize(base, dir, extra, ARCH_SEPARATOR);}
    public static String getCanonicalForm(String filePath, String nullBase)
    {
        // a null path yields the base
        if(filePath == null) {return nullBase;}

        // the root separator is returned as is
        if(filePath.equals(ARCH_SEPARATOR)){return ARCH_SEPARATOR;}

        // if path starts with separator, then it is rooted.
        if(filePath.startsWith(ARCH_SEPARATOR))
        {
            // A rooted path ignores nullBase and starts from ""; for example "/a/b" yields the
            // parts "a" and "b" joined onto an empty base.
            nullBase = "";
            filePath = filePath.substring(1);
        }

        String result = nullBase;
        String[] parts = StrUtil.split(filePath, ARCH_SEPARATOR);
        // A null result from split is treated as no parts, which returns the base unchanged.
        int iCount = parts == null ? 0 : parts.length;
        for(int i=0; i < iCount; i++)
        {
            if(parts[i].equals(".." )){ result = ArchiveUtil.getDirectory(result); continue;}
            // "." segments add nothing to the path.
            if(parts[i].equals(".")){continue;}
            result = ArchiveUtil.normalize(result, parts[i], null);
        }
        return result;
    }
}
