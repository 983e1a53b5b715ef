<?xml version="1.0" encoding="UTF-8"?>
<!--
  The shared page: the title that the importing page's stylesheet gives, the page's data as an
  HTML table (each element a row: its name and attributes, then its text), then the page's form,
  which a page with a form gives in the template named "form".
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8" indent="no"/>
  <xsl:variable name="title" select="'Page'"/>
  <!-- What a form is prefilled from: the stored pairs, and the object that the page's reply names,
       which the form posts back. -->
  <xsl:variable name="pair" select="//Pair"/>
  <xsl:variable name="oid" select="(//Object/@oid)[1]"/>
  <xsl:variable name="plugin" select="'/servlet/DataArea?plugin=com.selnenia.hip.webplugins.'"/>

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

  <!-- The probe threshold form that posts to the submit plugin named by "submit". -->
  <xsl:template name="thresholds">
    <xsl:param name="submit"/>
    <form method="post" action="{$plugin}{$submit}">
      <input type="hidden" name="oid" value="{$oid}"/>
      <input type="hidden" name="poid" value="{//ServletArguments/@POID}"/>
      <xsl:if test="//ServletArguments/@PObjType">
        <input type="hidden" name="objtype" value="{//ServletArguments/@PObjType}"/>
      </xsl:if>
      <label><input type="radio" name="threshsetting" value="default"/> Default thresholds</label><br/>
      <label><input type="radio" name="threshsetting" value="custom" checked="checked"/> These thresholds:</label><br/>
      <label>Lower non-critical <input name="LNCVal" value="{$pair[@name='LNCThreshold']}"/></label><br/>
      <label>Upper non-critical <input name="UNCVal" value="{$pair[@name='UNCThreshold']}"/></label><br/>
      <input type="submit" value="Apply"/>
    </form>
  </xsl:template>

  <!-- The severity choices of an SNMP trap, the current one selected; "" leaves it unchanged. -->
  <xsl:template name="severities">
    <xsl:param name="current"/>
    <xsl:param name="unchanged" select="true()"/>
    <xsl:if test="$unchanged"><option value="">unchanged</option></xsl:if>
    <option><xsl:if test="$current='informational'"><xsl:attribute name="selected">selected</xsl:attribute></xsl:if>informational</option>
    <option><xsl:if test="$current='warning'"><xsl:attribute name="selected">selected</xsl:attribute></xsl:if>warning</option>
    <option><xsl:if test="$current='critical'"><xsl:attribute name="selected">selected</xsl:attribute></xsl:if>critical</option>
    <option><xsl:if test="$current='none'"><xsl:attribute name="selected">selected</xsl:attribute></xsl:if>none</option>
  </xsl:template>

  <xsl:template match="*">
    <tr>
      <th><xsl:value-of select="name()"/><xsl:for-each select="@*"><xsl:value-of select="concat(' ', name(), '=', .)"/></xsl:for-each></th>
      <td><xsl:value-of select="text()"/></td>
    </tr>
    <xsl:apply-templates select="*"/>
  </xsl:template>
</xsl:stylesheet>
