/*
 * Builds the alert log page in three XSLT passes and hands back the path of a temp file, not the
 * XML itself. getXMLString fetches the raw log with getXMLStringFromWebPlugin and runs it through
 * the stylesheet file that getXSLPath writes. It then applies a sort stylesheet chosen from the
 * request, and finally wraps the result in an OMA root that carries the user rights. The
 * m_tempFile field is shared: getXSLPath sets it on every call, and getXMLString later replaces it
 * with the final output file.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.common.CharConverter;
import com.selnenia.oma.common.GenericXMLParser;
import com.selnenia.oma.common.OMACSUtil;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.common.OMAStylesheetLoader;
import com.selnenia.oma.common.OMATempFile;
import com.selnenia.oma.common.OMAUserPreferences;
import com.selnenia.oma.webplugins.OMADataAreaFilePlugin;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.StringReader;
import java.io.StringWriter;

import javax.servlet.http.HttpServletRequest;

/**
 * A dataAreaWebPlugin for AlertLog
 */

public class AlertLogWebPlugin extends OMADataAreaFilePlugin {

	/**
	 * Holds the temp file written last. It is overwritten each time getXSLPath or getXMLString
	 * runs, so it names the stylesheet file until getXMLString reassigns it to the page file.
	 */
	private OMATempFile m_tempFile;
	/**
	 * Returns the required user rights to view this page
	 * @return required user rights level
	 */
	public int getRequiredUserRights() {
		return 1;
	}
	
	/**
	 * Returns the path of the xsl stylesheet for this page
	 * @return xsl path 
	 */
	public String getXSLPath() {
		String stylePath;
		stylePath = getXSLDocPath("hip","common","AlertLog.xsl");
		//user rights stuff first
		OMAStylesheetLoader msl;
 
            // The user-rights data is run through AlertLog.xsl, and the transformed text becomes
            // the stylesheet used for the first pass in getXMLString.
            msl = new OMAStylesheetLoader(stylePath);
            String data = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><OMAUserRights>";
            // Need to append user rights elements
            data = data + this.m_sUserRights + "</OMAUserRights>";
	     StringReader sr;
	        StringWriter sw;
	
	        try {
	
	            // Put into temp file; the writer is closed whether or not a step fails.
	            m_tempFile = new OMATempFile();
	            try (FileWriter fw = new FileWriter(m_tempFile.getTempName())) {
	                sw = new StringWriter();
	                sr = new StringReader(data);
	                msl.process(sr, sw);
	                // The transformed output goes through CharConverter.toEscapeString(1, ...)
	                // before it is written, the same way as the later stages.
	                fw.write (CharConverter.toEscapeString(1, sw.toString()));
	            }
        }
        catch (Exception e)
        {

            OMALogging.getInstance().write(1,
                    "AlertLogWebPlugin.getXSLPath: Exception "
                    +e.toString());
            // On any failure, the error is logged at level 1 and "" is returned instead of a file
            // name.
            return ("");
        }
	        // The name returned here is used as a stylesheet path by the caller.
	        return (m_tempFile.getTempName());
	}
	
	/**
	 * Creates and returns an XML string for this page
	 * @return xml string for this page 
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest aRequest) {

		String sDataToDAPlugin="";
		String sGetAlertCmd[] = new String[1];
		sGetAlertCmd[0] = "omacmd=getalertlog";
		// Sends the single getalertlog command and returns the response unchanged.
		sDataToDAPlugin = sendCmdToDA("hipda",sGetAlertCmd);
		return sDataToDAPlugin;
	}

	/**
	 * The result is a FilePath element naming a temp file, or "" if any step throws. That includes
	 * a missing session or missing Preferences, which fail at the getSession or getValue calls.
	 */
	public String getXMLString(HttpServletRequest aRequest) {
		// Sort order.  defaults to descending (down arrow) by date
		String sortKey = aRequest.getParameter("sortkey");
        String order   = aRequest.getParameter("order");
        String xslFileName;
		
        if (sortKey == null
			)
			sortKey = "Date";
		if (order == null)
			order = "descending";
		
        // Matching ignores case, and any other sort key uses the date stylesheets. For example,
        // sortkey=ID&order=ASCENDING gives alertia.xsl, while no parameters give Date plus
        // descending, which falls to the last branch and gives alerttd.xsl.
        if(sortKey.equalsIgnoreCase("severity"))	{
			if (order.equalsIgnoreCase("ascending")) {
				xslFileName = "alertsa.xsl";
            } else {
				xslFileName = "alertsd.xsl";
			}
        } else if (sortKey.equalsIgnoreCase("id")) {
			if (order.equalsIgnoreCase("ascending")) {
				xslFileName = "alertia.xsl";
            } else {
				xslFileName = "alertid.xsl";
			}
			} else if (sortKey.equalsIgnoreCase("description")) {
				if (order.equalsIgnoreCase("ascending")) {
					xslFileName = "alertda.xsl";
                } else {
					xslFileName = "alertdd.xsl";
				}
			} else {
				if (order.equalsIgnoreCase("ascending")) {
					xslFileName = "alertta.xsl";
                } else {
					xslFileName = "alerttd.xsl";
				}
		}
		OMALogging.getInstance().write(110,
				"AlertLogWebPlugin.getXMLString: Using xsl file "+
				xslFileName + "for third transformation");

		OMAStylesheetLoader xmlStageOne;

		// Calling getXSLPath here writes a new temp file and resets m_tempFile.
		xmlStageOne = new OMAStylesheetLoader(getXSLPath());
        String xmlDocument = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><OMA>";
        // First, get the XML document
        xmlDocument = xmlDocument + getXMLStringFromWebPlugin(aRequest)+ "</OMA>";
        OMALogging.getInstance().write(9,
				"AlertLogWebPlugin.getXMLString: Data From webplugin:\n"+
				xmlDocument);

        // The XML document needs to be the first param
        GenericXMLParser xmldoc = new GenericXMLParser("astring",xmlDocument,"Path");
        try {

			OMACSUtil csUtil=new OMACSUtil();
            StringWriter sw = new StringWriter();
			// The value from get_astring is opened as a file and used as the input to the first
			// pass.
			try (FileReader alertLogReader = new FileReader(xmldoc.get_astring())) {
				xmlStageOne.process(alertLogReader, sw);
			}
	
            OMATempFile xmlSecondStageFile = new OMATempFile();
            FileWriter xmlSecondStageWriter = new FileWriter (xmlSecondStageFile.getTempName());
        	xmlSecondStageWriter.write(CharConverter.toEscapeString(1, sw.toString()));
        	xmlSecondStageWriter.flush();
        	xmlSecondStageWriter.close();

			// Got a temporary file that is 2nd to last stage, get xsl
			OMAStylesheetLoader xslToUse;
			// Sort stylesheets are read from hip/web, unlike the others, which come from
			// hip/common.
			xslToUse = new OMAStylesheetLoader(getXSLDocPath("hip","web",xslFileName));
			sw = new StringWriter();
			try (FileReader xmlSecondStageReader = new FileReader (xmlSecondStageFile.getTempName())) {
				xslToUse.process(xmlSecondStageReader, sw);
			}
	
	        // Put into temp file
	       
            OMATempFile xmlTempFile = new OMATempFile();
            FileWriter xmlTempFileWriter = new FileWriter(xmlTempFile.getTempName());
	        xmlTempFileWriter.write(CharConverter.toEscapeString(1, sw.toString()));
           	xmlTempFileWriter.flush();
	        xmlTempFileWriter.close();

	        // This file is opened again so its body can be copied under a new root element.
	        FileReader fr = new FileReader (xmlTempFile.getTempName());
		
            // skip the <?xml...?> declaration
			boolean bSearch = true;
			// Reads one char at a time until a '?' is immediately followed by '>'. This drops the
			// XML declaration so only one declaration ends up in the output.
			while (bSearch == true)
			{
				if (fr.read() == '?')
				{
					if (fr.read() == '>')
						bSearch = false;
				}
			}

			String output = "";
			// Replaces the stylesheet temp file in m_tempFile, so m_tempFile now names the final
			// page file.
			m_tempFile = new OMATempFile();
			
			FileWriter fw = new FileWriter(m_tempFile.getTempName());
            OMAUserPreferences sesPref = (OMAUserPreferences)aRequest.getSession(false).getValue("Preferences");
            sesPref.getSkin();
            // Root element carries location attributes and user rights
            output = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><OMA " + csUtil.getLocationAttributes(sesPref,locale) + " userrights='"+this.m_sUserRights + "'>";

			fw.write(output);
			char[] cBuf = new char[1024];
			int readLength = 0;
			// Copies the rest of the file in blocks of up to 1024 chars, writing only readLength
			// chars each time.
			while ((readLength = fr.read(cBuf)) != -1)
			{
				fw.write(cBuf, 0, readLength);
			}
			fw.write("</OMA>");
			fw.flush();
			fw.close();
			fr.close();
	
            output = "<FilePath>" + m_tempFile.getTempName() + "</FilePath>";
			OMALogging.getInstance().write(9, "OMADataAreaFilePlugin.getXMLString: output\n"+output);
            return (output);
        }
        catch (Exception e)
        {
            OMALogging.getInstance().write(1,
            "OMADataAreaFilePlugin.getXMLString: Exception "+e.toString());
        }			
        return ("");
	}

	/**
	 * Passes a null request, which getXMLStringFromWebPlugin never reads.
	 */
	public static void unitTest(String vTest[]) {
		
		AlertLogWebPlugin dawp1 = new AlertLogWebPlugin();
		System.out.println(dawp1.getXMLStringFromWebPlugin(null));
	}

}
