<?xml version="1.0" encoding="UTF-8"?>
<!--
  Sorts a log's LogEntry elements by the child that $key names (Id: by number alone), in $order;
  entries with the same value keep the order of their Id. The log's root element is kept, and the
  output starts with an XML declaration. Each alert*.xsl and esmlog*.xsl sets $key and $order.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8" omit-xml-declaration="no"/>
  <xsl:variable name="key" select="'Date'"/>
  <xsl:variable name="order" select="'descending'"/>

  <xsl:template match="/*">
    <xsl:copy>
      <xsl:copy-of select="@*"/>
      <xsl:for-each select="LogEntry">
        <xsl:sort select="*[name() = $key][$key != 'Id']" order="{$order}"/>
        <xsl:sort select="Id" data-type="number" order="{$order}"/>
        <xsl:copy-of select="."/>
      </xsl:for-each>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>
