package com.borland.enterprise.module.storage.archive;

import com.borland.enterprise.util.ArchiveUtil;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.FwException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Helper class for archives
 */
public class ArchiveHelper {
    /**
     * Returns null if the path does not exist or is neither a regular file nor a directory. Files
     * become FileArchive and directories become DirectoryArchive.
     */
    public static IArchive create(String path) {
        String canonicalPath = FileUtil.adjustSeparators(path);
        File file = new File(canonicalPath);
        if (!file.exists())
            return null;

        if (file.isFile())
            return new FileArchive(canonicalPath);
        else if (file.isDirectory())
            return new DirectoryArchive(canonicalPath);
        else
            return null;
    }

    /**
     * This is a quick copy facility that is designed to quickly copy
     * an archive. Anything can blindly be copied, but theres special
     * handling for conversions that we do if possible, if ANY of the
     * other conversions arent possible we fall back to the brute force
     * equivilent which should handle any cases.<br>
     * Converts jar->jar (which just calls the quick copyFile() method)<br>
     * Converts jar->directory (quick if a filter is not used)<br>
     * Converts directory->jar (quick if a filter is not used)<br>
     *
     * @param src    the src archive to copy
     * @param dst    the destination archive to copy the src
     * @param filter the archive filter, may be null
     */
    public static void copyArchive(IArchive src, IArchive dst, FileFilter filter) {
        // A null source or destination is silently ignored.
        if (src == null || dst == null) {
            return;
        }
        
        // Quick paths apply only without a filter; any filter always takes the entry-by-entry
        // copy.
        if (filter == null) {
            // Both archives are initialised before their backing files are queried.
            src.init();
            dst.init();
            // check for the quick copy
            File srcFile = src.getBackingFile();
            File dstFile = dst.getBackingFile();
            // A backing file that does not exist is not a directory, so it counts as a file. A
            // missing destination is therefore written as a jar, and a missing source reaches the
            // createEmptyZipFile branch. A null backing file matches no quick path.
            boolean srcIsFile = (srcFile != null && !srcFile.isDirectory());
            boolean dstIsFile = (dstFile != null && !dstFile.isDirectory());
            boolean srcIsDirectory = (srcFile != null && srcFile.isDirectory());
            boolean dstIsDirectory = (dstFile != null && dstFile.isDirectory());

            // close the destination
            if (dst instanceof FileArchive) {
                FileArchive fdst = (FileArchive) dst;
                // The destination file is closed before it is overwritten or rewritten on disk
                // below.
                fdst.closeFile();
            }

            if (srcIsFile && dstIsFile) {
                // quick copy
                String src_path = FileUtil.getCanonicalForm(srcFile);
                String dst_path = FileUtil.getCanonicalForm(dstFile);
                try {
                    // make sure the destinatio dirs exist
                    FileUtil.createSubDirectories(dst_path, true);
                    // copy
                    if (srcFile.exists())
                        FileUtil.copyFile(src_path, dst_path, true);
                    else
                        // the source file is gone, so create an empty jar instead
                        ArchiveUtil.createEmptyZipFile(dst_path);
                } catch (Throwable e) {
                    // Every failure, including Errors, is wrapped in FwException.
                    throw new FwException(e);
                }

                return;
            } else if (srcIsFile && dstIsDirectory) {
                // unjar quick 
                String src_path = FileUtil.getCanonicalForm(srcFile);
                String dst_path = FileUtil.getCanonicalForm(dstFile);
                try {
                    ArchiveUtil.extractAllFilesFromArchive(src_path, dst_path);
                } catch (Throwable e) {
                    throw new FwException(e);
                }

                return;
            } else if (srcIsDirectory && dstIsFile) {
                // jar it quick
                String src_path = FileUtil.getCanonicalForm(srcFile);
                String dst_path = FileUtil.getCanonicalForm(dstFile);
                try {
                    // The filter is always null here, because this branch runs only when no filter
                    // is set.
                    ArchiveUtil.buildArchiveFromDirectory(dst_path, src_path, filter);
                } catch (Throwable e) {
                    throw new FwException(e);
                }

                return;
            }
            // else 
            // careful drop through...
        }
        // ok, its not one of the quick conversions, or a filter is being used
        // so do a BRUTE force entry by entry copy, which supports:
        //     jar->jar
        //     jar->directory
        //     directory->jar
        //     directory->directory
        // and filtering the contents.

        // do it the slow way. this works on all platorms
        slowCopyArchive(src, dst, filter);
    }

    /**
     * Copies the contents of the src archive to the destination archive.
     *
     * @param src - the src archive to copy
     * @param dst - the archive to populate with the contents of the source.
     */
    public static void copyArchive(IArchive src, IArchive dst) {
        copyArchive(src, dst, null);
    }

    /**
     * Copies all of the entries that are accepted by the FileFilter
     * on the given src archive into the given dst archive. This method opens
     * all the entries at once and then writes them out to the
     * dst.
     *
     * @param src    the archive reader
     * @param dst    the archive writer to write the contents
     * @param filter the FileFilter to use, may be null
     */
    public static void slowCopyArchive(IArchive src, IArchive dst, FileFilter filter) {
        slowCopyArchive(src, dst, filter, false);
    }

    /**
     * Copies all of the entries that are accepted by the FileFilter
     * on the given src archive into the given dst archive. This method opens
     * all the entries at once and then writes them out to the
     * dst.
     *
     * @param src     the archive reader
     * @param dst     the archive writer to write the contents
     * @param filter  the FileFilter to use, may be null
     * @param merging boolean - set this to false if you are replacing the file contents.
     */
    public static void slowCopyArchive(IArchive src, IArchive dst, FileFilter filter, boolean merging) {
        // get all of the entries from the src
        String[] fileNames = src.listEntries(true);

        // filter the entries
        if (filter != null) {
            ArrayList list = new ArrayList();
            for (int i = 0; i < fileNames.length; i++) {
                // The filter receives a File built from the entry name, not a file inside the
                // archive.
                if (filter.accept(new File(fileNames[i])))
                    list.add(fileNames[i]);
            }
            fileNames = (String[]) list.toArray(new String[list.size()]);
        }

        // copy all of the entries into an array of streams
        InputStream[] inputStreams = new InputStream[fileNames == null ? 0 : fileNames.length];
        for (int i = 0; i < inputStreams.length; i++) {
            // Every source stream is opened before the destination is touched and stays open until
            // the loop below.
            inputStreams[i] = src.getEntry(fileNames[i]);       // close will be called further down
        }

        // if we are merging this file, then we just need to write the changes to the destination
        // using the updateEntries method. If merging is not specified, then we first remove all
        // of the entries in the destination before writing
        try {
        if (!merging)
            dst.removeAllEntries();
        // Overwrite is true, so entries already in the destination are replaced rather than
        // causing IllegalArgumentException.
        dst.updateEntries(fileNames, inputStreams, true);
        } finally {
        // now close all of the input streams from the list of entries
        for (int i = 0; i < inputStreams.length; i++) {
            // Streams are closed here as well, in addition to the closing documented for
            // updateEntries. This loop also runs if updateEntries throws.
            FileUtil.closeInputStream(inputStreams[i]);
        }
        }

    }

    /**
     * Returns null when the archive is null, has no manifest, or the manifest cannot be parsed.
     */
    public static Attributes getManifestAttributes(IArchive archive) {
        if (archive == null)
            return null;

        InputStream mf = archive.getEntry("META-INF/MANIFEST.MF");
        if (mf == null)
            return null;

        try {
            Manifest manifest = new Manifest(mf);
            if (manifest == null)
                return null;
            return manifest.getMainAttributes();
        } catch (Exception e) {
        } finally {
            FileUtil.closeInputStream(mf);
        }

        return null;
    }

    public static Manifest getManifest(IArchive archive) {
        if (archive == null)
            return null;

        InputStream mf = archive.getEntry("META-INF/MANIFEST.MF");
        if (mf == null)
            return null;

        try {
            return new Manifest(mf);
        } catch (Exception e) {
        } finally {
            FileUtil.closeInputStream(mf);
        }

        return null;
    }

    public static String getManifestAttribute(IArchive archive, Attributes.Name name) {
        try {
            Attributes attributes = getManifestAttributes(archive);
            if (attributes == null)
                return null;
            // Main-section values are stored as Strings, so the cast holds; any failure still
            // returns null.
            return (String) attributes.get(name);
        }
        catch (Exception e) {
            return null;
        }
    }

    public static String getManifestAttribute(IArchive archive, String name) {
        return getManifestAttribute(archive, new Attributes.Name(name));
    }

    public static void setManifestAttribute(IArchive archive, String name, String value) {
        setManifestAttribute(archive, new Attributes.Name(name), value);
    }

    /**
     * Does nothing if the archive has no manifest; no manifest is created. Parse and write
     * failures are swallowed.
     */
    public static void setManifestAttribute(IArchive archive, Attributes.Name name, String value) {
        if (archive == null)
            return;

        InputStream mf = archive.getEntry("META-INF/MANIFEST.MF");
        if (mf == null)
            return;

        try {
            Manifest manifest = new Manifest(mf);
            // The Manifest constructor has already read the whole stream, so it is closed before
            // putEntry rewrites the same entry. Setting it to null stops the finally block from
            // closing it a second time.
            FileUtil.closeInputStream(mf);
            mf = null;
            if (manifest == null)
                return;

            // Only the main section changes; other sections pass through Manifest.write unchanged.
            manifest.getMainAttributes().put(name, value);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            manifest.write(baos);

            // Overwrite must be true because the manifest entry already exists.
            archive.putEntry("META-INF/MANIFEST.MF", new ByteArrayInputStream(baos.toByteArray()), true);
        } catch (Exception e) {

        } finally {
            FileUtil.closeInputStream(mf);
        }
    }
}
