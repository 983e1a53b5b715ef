<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="page.xsl"/>
  <xsl:variable name="title" select="'Chassis'"/>
  <xsl:template name="form">
    <form method="post" action="{$plugin}SetChassisWebPlugin">
      <input type="hidden" name="oid" value="{$oid}"/>
      <input type="hidden" name="ChassisProps1Oid" value="{$oid}"/>
      <input type="hidden" name="ChassisProps2Oid" value="{$oid}"/>
      <input type="hidden" name="SystemInfoOid" value="{$oid}"/>
      <input type="hidden" name="identifySupport" value="true"/>
      <label>Name <input name="ChassisName" value="{$pair[@name='ChassName']}"/></label><br/>
      <label>Asset tag <input name="AssetTag" value="{$pair[@name='AssetTag']}"/></label><br/>
      <label>Identify <input name="indentify" value="{$pair[@name='ChassIdentify']}"/></label><br/>
      <label>Identify timeout <input name="timeout" value="{$pair[@name='ChassIdentifyTimeout']}"/></label><br/>
      <label><input type="checkbox" name="hdfault" value="true"/> Clear the hard drive fault LED</label><br/>
      <label>Fault LED control <input name="ledfault" value="{$pair[@name='FaultLEDControl']}"/></label><br/>
      <fieldset><legend>Modules</legend>
        <label>Chassis type <select name="chassistype"><option value="">other</option><option>yellowstone</option></select></label><br/>
        <label>PMM oid <input name="pmmoid"/></label> <label>asset tag <input name="pmmassettag"/></label><br/>
        <label>IOM oid <input name="iomoid"/></label> <label>asset tag <input name="iomassettag"/></label><br/>
        <input type="hidden" name="dsmcount" value="1"/>
        <label>DSM oid <input name="dsmoid1"/></label> <label>asset tag <input name="dsmassettag1"/></label>
      </fieldset>
      <input type="submit" value="Apply"/>
    </form>
  </xsl:template>
</xsl:stylesheet>
