package com.selnenia.hip.webplugins;

import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.common.OMAStylesheetLoader;
import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

import javax.servlet.http.HttpServletRequest;

public class ESMLogWebPlugin extends OMADataAreaWebPlugin 
{
	public int getRequiredUserRights() 
	{
		return 1;
	}

	/** 
	 * returns the xsl path which will be used for this plugin
	 * 
	 * @return String representing the path of the XSL file
	 */
	public String getXSLPath ()
	{
		return getXSLDocPath("hip","common", "ESMLog.xsl");
	}

	/** 
	 * get XML string from the plugin
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest a_request)
	{
		String lXMLData = "";
		String[] vCmd = new String[1];

		vCmd[0] = "omacmd=getesmlog";

		lXMLData = sendCmdToDA( "hipda", vCmd);

		return( lXMLData );
	}
	
	/**
	 * get XML string from the plugin
	 * Overridden to allow for sorting of the esm log
	 */
	public String getXMLString(HttpServletRequest a_request)
	{
		String lSortKey = a_request.getParameter("sortkey");
		String lOrder = a_request.getParameter("order");

		String lXSLFile = null;

		if ( null == lSortKey ) lSortKey = "Date";
		if ( null == lOrder ) lOrder = "descending";
		
		if( lSortKey.equalsIgnoreCase( "severity" ) )
		{
			if( lOrder.equalsIgnoreCase( "ascending" ) ) lXSLFile = "esmlogsa.xsl";
			else lXSLFile = "esmlogsd.xsl";
		}
		else if( lSortKey.equalsIgnoreCase( "description" ) )
		{
			if( lOrder.equalsIgnoreCase( "ascending" ) ) lXSLFile = "esmlogda.xsl";
			else lXSLFile = "esmlogdd.xsl";
		}
		else
		{
			if( lOrder.equalsIgnoreCase( "ascending" ) ) lXSLFile = "esmlogta.xsl";
			else lXSLFile = "esmlogtd.xsl";			
		}
		
		OMALogging.getInstance().write(110,
		"ESMLogWebPlugin.getXMLString: Using xsl file " + lXSLFile + " for second transformation");

		// create the transformer for the XSL document
		OMAStylesheetLoader vTransformerFirst = new OMAStylesheetLoader(this.getXSLPath());
		OMAStylesheetLoader vTransformerSecond = null;
		StringWriter vWriter = null;
		
		// build up the XML document
		String lXMLDoc = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
		"<OMA>" +
		"<OMAUserRights>"+m_sUserRights+"</OMAUserRights>";
		lXMLDoc += getXMLStringFromWebPlugin(a_request);
		lXMLDoc += "</OMA>";
		
		OMALogging.getInstance().write(9,"ESMLogWebPlugin.getXMLString: Data From webplugin:\n" + lXMLDoc );

		try
		{
		    // Read the XML document
			Reader vReader = new StringReader(lXMLDoc);

			// create a writer, and process the xml
		    vWriter = new StringWriter();
		    vTransformerFirst.process(vReader, vWriter);
		    String lResult = vWriter.toString();
		    // Strip off the XML header of the transformation output
		    if (lResult.indexOf("?>") > 0)
		    {
		    	lResult = lResult.substring(vWriter.toString().lastIndexOf("?>") + 2);
		    }
		    OMALogging.getInstance().write(9,"ESMLogWebPlugin.getXMLString: output\n" + lResult );

			vTransformerSecond = new OMAStylesheetLoader(getXSLDocPath("hip", "web", lXSLFile));
			vReader = new StringReader(lResult);
			// create a writer, and process the xml
		    vWriter = new StringWriter();
		    vTransformerSecond.process(vReader, vWriter);

		    lResult = vWriter.toString();
		    if (lResult.indexOf("?>") > 0)
		    {
		        lResult = lResult.substring(vWriter.toString().lastIndexOf("?>") + 2);
		    }

		    OMALogging.getInstance().write(9,"ESMLogWebPlugin.getXMLString: output\n" + lResult );

		    return lResult;
		}
		catch (Exception vEx)
		{
			OMALogging.getInstance().write(1,
			"ESMLogWebPlugin.getXMLString: Exception " + vEx.toString());
		}

		return "";
	}

	
	/**
	 * A simple test routine
	 */
	public static void unitTest(String[] vArgs)
	{
		ESMLogWebPlugin vTest = new ESMLogWebPlugin();
		vTest.setWebPlugin();
   	 	System.out.println(vTest.getXMLStringFromWebPlugin( null));
	}

}
