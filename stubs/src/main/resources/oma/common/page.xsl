<?xml version="1.0" encoding="UTF-8"?>
<!--
  The host's shared page (stand-in): the title that the importing stylesheet gives, the page's data as an
  HTML table (each element a row: its name and attributes, then its text), then the page's form,
  which a page with a form gives in the template named "form".
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8" indent="no"/>
  <xsl:variable name="title" select="'Page'"/>

  <xsl:template match="/">
    <html>
      <head><title><xsl:value-of select="$title"/></title></head>
      <body>
        <h1><xsl:value-of select="$title"/></h1>
        <table border="1">
          <xsl:apply-templates select="/*/*[not(self::OMAUserRights)]"/>
        </table>
        <xsl:call-template name="form"/>
      </body>
    </html>
  </xsl:template>

  <xsl:template name="form"/>

  <xsl:template match="*">
    <tr>
      <th><xsl:value-of select="name()"/><xsl:for-each select="@*"><xsl:value-of select="concat(' ', name(), '=', .)"/></xsl:for-each></th>
      <td><xsl:value-of select="text()"/></td>
    </tr>
    <xsl:apply-templates select="*"/>
  </xsl:template>
</xsl:stylesheet>
