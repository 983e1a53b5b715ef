package com.selnenia.oma.common;

import java.io.File;
import java.io.IOException;

/** Stand-in for the OMA web server's temporary file: a new file, removed when the process ends. */
public class OMATempFile
{
    private final String name;

    public OMATempFile() throws IOException
    {
        File file = File.createTempFile("oma", ".tmp");
        file.deleteOnExit();
        name = file.getAbsolutePath();
    }

    public String getTempName()
    {
        return name;
    }
}
